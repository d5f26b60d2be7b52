// Stand-in for the Minecraft server: main takes the online players ("name=permission,..."),
// enables the plug-in that plugin.yml names and runs console lines "<sender> <command> [args...]".
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server, which is an interface, this is a concrete class whose main drives the
 * whole run.
 */
public class Server {

    private final ConsoleCommandSender console = System.out::println;
    private final Map<String, Player> players = new HashMap<>();

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /**
     * Only an exact, case-sensitive name is found here, while Bukkit's lookup ignores case.
     */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        for (String arg : args) {
            List<String> words = Arrays.asList(arg.split("[=,]"));
            server.players.put(words.get(0), new Player(words.get(0), words.subList(1, words.size())));
        }
        Bukkit.server = server;

        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();

        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            CommandSender sender = words[0].equals("console") ? server.console : server.getPlayer(words[0]);
            plugin.getCommand(words[1]).execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
        }
    }
}
