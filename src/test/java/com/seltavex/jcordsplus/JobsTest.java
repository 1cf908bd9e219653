/*
 * Runs the mod end to end. Each test forks a JVM on this test's classpath whose main class is the
 * host, feeds it lines, and checks the [draw], [chat], [sound], [widget] and result lines it
 * prints. The host runs in the test's temporary folder, so config/jcordsplus.json is written
 * there. Calls to play within one test therefore share settings, while separate tests do not.
 */
package com.seltavex.jcordsplus;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Each test starts the host as the README does, in a folder of its own, and types lines into it. */
class JobsTest {
    /**
     * This is what the HUD prints for a player at 1, 2, 3; callers append the position and colour.
     */
    private static final String HUD = "[draw] \"X: 1  Y: 2  Z: 3\" at ";

    @TempDir
    Path dir;

    private String play(String... lines) throws Exception {
        Process host = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
            "net.fabricmc.loader.Launcher").directory(dir.toFile()).redirectErrorStream(true).start();
        host.getOutputStream().write(String.join("\n", lines).getBytes());
        // Closing stdin makes the host's readLine return null so that the host exits; otherwise
        // readAllBytes would never return.
        host.getOutputStream().close();
        return new String(host.getInputStream().readAllBytes());
    }

    @Test
    void startRunsBothEntrypoints() throws Exception {
        assertTrue(play().matches("(?s).*Initializing JCords\\+ by @ExampleAuthor.*JCords\\+ Client initialized.*"));
    }

    @Test
    void hudDrawsTruncatedCoordinates() throws Exception {
        // 10.9 and -0.7 print as 10 and 0, so values are cut toward zero, where flooring would
        // give -1.
        assertTrue(play("tp 10.9 64 -0.7").contains("[draw] \"X: 10  Y: 64  Z: 0\" at 5,5 colour FFFFFFFF"));
    }

    @Test
    void hudHiddenWithoutPlayerUnderF3AndWhileOff() throws Exception {
        // Only the tp and the second f3 leave a player, no debug screen and the display on, so the
        // two draws split into three pieces.
        assertEquals(3, play("esc", "esc", "tp 1 2 3", "f3", "f3", "/cords toggle").split("\\[draw]").length);
    }

    @Test
    void cordsNeedsAPlayer() throws Exception {
        // Without a player the first /cords returns 0; the tp then draws the HUD, and the second
        // /cords chats, plays a sound and returns 1.
        assertTrue(play("/cords", "tp 1 2 3", "/cords").contains("result: 0\n" + HUD + "5,5 colour FFFFFFFF\n"
            + "[chat] Coordinates: X: 1, Y: 2, Z: 3\n[sound] field_14627 volume 0.5 pitch 1.0\nresult: 1\n"));
    }

    @Test
    void toggleFlipsAndSavesWithOrWithoutPlayer() throws Exception {
        assertTrue(play("tp 1 2 3", "/cords toggle", "/cords toggle").contains("off\n[sound] field_14627 volume 0.7 "
            + "pitch 0.8\nresult: 1\n[chat] Display on\n[sound] field_14627 volume 0.7 pitch 1.2"));
        assertFalse(play("/cords toggle").contains("[chat]"));
        // The second run toggled the first run's saved true once, so false here shows that a
        // toggle saves even with no player.
        assertTrue(Files.readString(dir.resolve("config/jcordsplus.json")).contains("\"enabled\": false"));
    }

    @Test
    void helpNeedsAPlayer() throws Exception {
        String out = play("/cords help", "tp 1 2 3", "/cords help");
        assertTrue(out.contains("result: 0\n" + HUD + "5,5 colour FFFFFFFF\n[chat] --- JCords+ Help ---\n"), out);
        assertTrue(out.contains("button\n[chat] \n[chat] JCords+ by @ExampleAuthor\n[chat] ------------"
            + "--------\n[sound] field_14622 volume 1.0 pitch 1.0\nresult: 1\n"), out);
        // Nine pieces mean eight chat lines, all from the second /cords help.
        assertEquals(9, out.split("\\[chat]").length);
    }

    @Test
    void menuButtonOpensConfigScreenThatReturnsToTheMenu() throws Exception {
        String menu = "[widget 0] JCords+ at 58,188 size 150x20\n";
        // esc opens the menu, click 0 presses its JCords+ button, click 1 changes a setting on the
        // config screen, and esc goes back.
        String out = play("esc", "click 0", "click 1", "esc");
        assertTrue(out.contains(menu + "[widget 0] Enabled: ON at 60,60 size 200x20\n"), out);
        assertTrue(out.endsWith("[draw] \"JCords+ Settings\" centred on 160,20 colour FFFFFFFF\n" + menu), out);
        assertFalse(out.contains("Preview") || out.contains("[sound]"), out);
    }

    @Test
    void configScreenChangesReachTheHudAtOnce() throws Exception {
        String out = play("tp 1 2 3", "esc", "click 0", "click 1", "click 1", "click 1", "click 2");
        // 219,5 puts the text's right edge 5 px inside the 320 px window, since 16 characters at 6
        // px are 96 px; three presses of widget 1 visit the other corners.
        for (String at : new String[] {"219,5 colour FFFFFFFF", "5,226 colour FFFFFFFF", "219,226 colour FFFF5555"}) {
            assertTrue(out.contains("[sound] field_15015 volume 0.5 pitch 1.0\n" + HUD + at), at);
        }
        assertTrue(out.endsWith("[draw] \"Preview: X: 1  Y: 2  Z: 3\" centred on 160,190 colour FFFF5555\n"), out);
    }

    @Test
    void configScreenSavesOnlyWhenClosedAndTheNextStartLoadsIt() throws Exception {
        play("esc", "click 0", "click 1");
        assertFalse(Files.exists(dir.resolve("config")));
        // Widget 4 closes the screen and saves, so the next start loads the top-right position.
        play("esc", "click 0", "click 1", "click 4");
        assertTrue(play("tp 1 2 3").contains(HUD + "219,5 "));
        play("esc", "click 0", "click 1", "esc");
        assertTrue(play("tp 1 2 3").contains(HUD + "5,226 "));
    }

    @Test
    void resetRestoresTheDefaultsAndTheButtons() throws Exception {
        // Widget 3 restores all three settings just changed and rebuilds the widgets with their
        // default labels.
        assertTrue(play("tp 1 2 3", "esc", "click 0", "click 0", "click 1", "click 2", "click 3").contains(
            "[sound] field_14833 volume 0.3 pitch 1.5\n" + HUD + "5,5 colour FFFFFFFF\n[widget 0] Enabled: ON at "
            + "60,60 size 200x20\n[widget 1] Position: Top Left at 60,85 size 200x20\n[widget 2] Color: White at 60"));
    }

    @Test
    void unreadableConfigGivesTheDefaults() throws Exception {
        Files.createDirectories(dir.resolve("config"));
        // An empty file and a cut-off object both reach the fallback in load.
        for (String text : new String[] {"", "{\"enabled\": "}) {
            Files.writeString(dir.resolve("config/jcordsplus.json"), text);
            String out = play("tp 1 2 3");
            assertTrue(out.contains("Could not read") && out.contains(HUD + "5,5 colour FFFFFFFF"), out);
        }
    }
}
