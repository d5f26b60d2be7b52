/*
 * Drives the plug-in end to end through the stub server, feeding console lines on standard input
 * and capturing standard output. Each run first deletes the saved config and the groups file, so
 * no test sees another's results. Tests then check the printed chat lines and the YAML groups
 * file. In every run alice holds grant.use and bob holds no permission.
 */
package ab.abderrahimlach.grant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class GrantTest {

    /**
     * These paths are relative to the working directory, matching where the stub JavaPlugin and
     * PermissionUser write.
     */
    private static final File CONFIG = new File("plugins/Grant/config.yml");
    private static final File GROUPS = new File("plugins/PermissionsEx/permissions.yml");

    /**
     * Server.main reads standard input until it runs out, so the whole script has run before the
     * captured text is returned.
     */
    private static String run(String lines, String... players) throws Exception {
        CONFIG.delete();
        GROUPS.delete();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(players);
        return out.toString("UTF-8");
    }

    private static String groups() throws Exception {
        return new String(Files.readAllBytes(GROUPS.toPath()));
    }

    private static void assertGranted(String command) throws Exception {
        // bob is online, so alice's confirmation and then bob's own message end the output.
        assertTrue(run("alice " + command + " bob vip\n", "alice=grant.use", "bob")
                .endsWith("[alice] §3 bob §eis now §3vip §e!\n[bob] §eYou are now §3vip§e !\n"));
        assertEquals("bob: [vip]\n", groups());
    }

    @Test
    public void enablingShowsTheBannerAndSavesTheConfig() throws Exception {
        // With no input lines, main only enables the plug-in and returns.
        assertTrue(run("").contains("§3Grant §eplugin has been enabled!\n"));
        assertTrue(CONFIG.exists());
    }

    @Test
    public void grantAddsTheGroupAndTellsBothPlayers() throws Exception {
        assertGranted("grant");
    }

    @Test
    public void rankAddsTheGroupAndTellsBothPlayers() throws Exception {
        assertGranted("rank");
    }

    @Test
    public void refusalsAndUsageAddNoGroupAndAnOfflineTargetIsNotTold() throws Exception {
        // dave is not among the players given, so only alice's confirmation is expected, yet the
        // groups file still gains dave's vip, while the refused and usage lines add nothing.
        assertTrue(run("alice grant\nconsole grant bob vip\nalice grant bob\nbob grant bob admin\nalice grant dave vip\n",
                "alice=grant.use", "bob").endsWith("[alice] §eUsage: §3/grant §f<player> <rank>\n"
                        + "§cSorry, but you need to be a player to perform this command!\n"
                        + "[bob] §cSorry, but you dont have permission to perform this command!\n"
                        + "[alice] §3 dave §eis now §3vip §e!\n"));
        assertEquals("dave: [vip]\n", groups());
    }
}
