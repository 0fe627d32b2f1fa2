package CyroRel.Principal;

import CyroRel.Comandos.ComandoMartilloThor;
import CyroRel.Eventos.MartilloDeThor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.MemorySection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point; the instance and the configuration live in statics so commands and utilities
 * can reach them without a reference.
 */
public class Main extends JavaPlugin implements Listener {
	
	
	/**
	 * Set first in onEnable, because it is passed to registerEvents below.
	 */
	public static Main Plugin;
	
	public static File ConfiguraciónArchivo;
	public static FileConfiguration Configuración;
	
	public void onEnable()	{
		
		/* Mensaje al encender el Plugin */
		
		Main.Plugin = this;
		System.out.println("[ CyroRel ] - Plugin version: 1.0.0 | Author: ExampleAuthor");
		System.out.println("[ CyroRel ] - Plugin CyroRel successfully loaded");
		
		/* Información sobre el comando */
		
		CargarComandos();
		System.out.println("[ CyroRel ] - Commands successfully loaded.");		
		
		/* Información sobre los Eventos */
		
		final PluginManager Eventos = this.getServer().getPluginManager();
		// Relies on Main.Plugin having been assigned above.
		Eventos.registerEvents(new MartilloDeThor(), Main.Plugin);
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
		/*Sistema de archivos de configuración*/
		
        ConfiguraciónArchivo = new File(getDataFolder(), "Config.yml");
        
        /* Comprobar si existe el archivo de configuración*/
        try {
            // Writes the bundled Config.yml only when the file is missing, so edited settings are
            // kept.
            firstRun();
            System.out.println("[ CyroRel ] - Load file....");
            
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        
        /*Crea la configuración y carga el archivo*/
        Configuración = new YamlConfiguration();
        // CONFIG and all messages need this load; /ti reload calls the same method.
        CargarArchivos();
        System.out.println("[ CyroRel ] - File successfully loaded.");
        
        /*Fin del sistema de archivos */		
		
	}
	
	private void firstRun() throws Exception {
        if (!ConfiguraciónArchivo.exists()) {
        	ConfiguraciónArchivo.getParentFile().mkdirs();
            // getResource reads the default file from inside the plugin jar.
            Copiar(getResource("Config.yml"), ConfiguraciónArchivo);
            System.out.println("[ CyroRel ] - Generating: Config.yml");
        }
    }

    private void Copiar(InputStream in, File file) {
        try {
            OutputStream out = new FileOutputStream(file);
            final byte[] buf = new byte[1024];
            int len;
            // Copies in 1024-byte chunks; read returns -1 at end of stream.
            while ((len=in.read(buf))>0){
                out.write(buf,0,len);
            }
            out.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Load errors are printed and not rethrown.
     */
    public static void CargarArchivos() {
    	try {
    		Configuración.load(ConfiguraciónArchivo);
    		} catch(final Exception e) {
    			e.printStackTrace();
    		}
    	}
    
    public static void GuardarArchivos() {
    	try {
    		Configuración.save(ConfiguraciónArchivo);
    		} catch(IOException e) {
    			e.printStackTrace();
    		}
    	}
	
	/*Mensaje al apagar el Plugin*/
    
    public void onDisable() {
    	System.out.println("[ CyroRel ] - Plugin CyroRel successfully disable");
    	}
    
	/*
	 * Registra el ejecutor del comando /cyrorel definido en "plugin.yml"; se llama desde onEnable().
	 */	
    
    public void CargarComandos()	{
    	final PluginCommand MartilloCommand = getCommand("cyrorel");
    	MartilloCommand.setExecutor(new ComandoMartilloThor(this));
    }
    
    public static MemorySection getConfiguración()	{
    	return Configuración;
    }
    
    /**
     * Replaces '&' with '§' and '*' with '●', e.g. "&cHi *" becomes "§cHi ●". A missing path is
     * reported on the console and returned as it is.
     */
    public static String CONFIG (String path)	{
    	if (getConfiguración().getString(path) == null)	{
    		Bukkit.getConsoleSender().sendMessage("§c" + path + " §7no existe en el archivo: §eConfig.yml");
    		return path;
    	}
    		
    	// replaceAll takes a regex; "[*]" is a character class, so the asterisk matches literally.
    	return getConfiguración().getString(path).replaceAll("&", "§").replaceAll("[*]", "●");
    }
    
}
