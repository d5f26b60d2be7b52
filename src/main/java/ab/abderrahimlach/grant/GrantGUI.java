/*
 * Handles a command that lets a player holding the grant.use permission add another user, named by
 * the first argument, to a PermissionsEx group named by the second. The sender gets a
 * confirmation, and the target gets a notice only when online. Console senders, and players
 * without the permission, get a refusal message instead.
 */
package ab.abderrahimlach.grant;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class GrantGUI implements CommandExecutor {

    public Plugin plugin;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("grant.use")) {

                // Only exactly two arguments do any work. With no arguments the usage line is
                // sent, and with one, three or more arguments nothing is sent at all.
                if (args.length == 2) {
                    if (args[0].equalsIgnoreCase(args[0])) {
                        PermissionUser user = PermissionsEx.getUser(args[0]);

                        if (args[1].equalsIgnoreCase(args[1])) {

                            user.addGroup(args[1]);
                            p.sendMessage(Main.color("&3 " + args[0] + " &eis now &3" + args[1] + " &e!"));
                            // Looking a player up by name returns null when they are not online,
                            // which the check below relies on.
                            Player target = Bukkit.getServer().getPlayer(args[0]);
                            // The target may be offline
                            if (target != null) {
                                target.sendMessage(Main.color("&eYou are now &3" + args[1] + "&e !"));
                            }

                        } else {
                            p.sendMessage(Main.color("&eUsage: &3/grant &f<player> <rank>"));
                        }

                    } else {
                        p.sendMessage(Main.color("&eUsage: &3/grant &f<player> <rank>"));
                    }

                } else if (args.length == 0) {
                    p.sendMessage(Main.color("&eUsage: &3/grant &f<player> <rank>"));
                }

            } else {
                p.sendMessage(Main.color("&cSorry, but you dont have permission to perform this command!"));
            }

        } else {
            sender.sendMessage(Main.color("&cSorry, but you need to be a player to perform this command!"));
        }
        // Returning true in every branch stops Bukkit from also printing the command's plugin.yml
        // usage text.
        return true;
    }
}
