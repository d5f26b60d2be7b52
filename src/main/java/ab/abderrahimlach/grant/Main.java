/*
 * Plugin entry point: when enabled, it prints a banner to the console, binds the grant and rank
 * commands to their executors and writes the default config file.
 */
package ab.abderrahimlach.grant;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {

        ConsoleCommandSender sender = Bukkit.getServer().getConsoleSender();

        sender.sendMessage(color(""));
        sender.sendMessage(color(""));
        sender.sendMessage(color(""));
        sender.sendMessage(color("&3Grant &eplugin has been enabled!"));
        sender.sendMessage(color("&eThank you for downloading this plugin"));
        sender.sendMessage(color("&eDeveloper: &3ExampleDev"));
        sender.sendMessage(color(""));
        sender.sendMessage(color(""));
        sender.sendMessage(color(""));

        // getCommand returns null for a command not declared in plugin.yml, so both names must be
        // listed there.
        getCommand("grant").setExecutor(new GrantGUI());
        getCommand("rank").setExecutor(new Rank());
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
    }

    /**
     * Turns & codes into Bukkit color codes, so "&3Grant" shows Grant in dark aqua. Every chat
     * message in the plugin passes through here.
     */
    public static String color(String s){
        return ChatColor.translateAlternateColorCodes('&',s);
    }
}
