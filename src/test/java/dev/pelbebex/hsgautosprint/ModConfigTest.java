package dev.pelbebex.hsgautosprint;

import static dev.pelbebex.hsgautosprint.GameRun.ICON;
import static dev.pelbebex.hsgautosprint.GameRun.assertShows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModConfigTest {
    @Test
    void startWithoutFileKeepsDefaultsAndSettingsSavedOnQuitAreLoadedAtTheNextStart(@TempDir Path gameDir) throws Exception {
        List<String> out = GameRun.start(gameDir, "hud", "config", "draw", "click 5 133", "click 5 217", "click 53 175", "quit");
        assertEquals("hud\n", out.get(1));
        assertShows(out.get(3), "Mirror: OFF", "Toggle On Launch: OFF", "Hint Ticks: 10");
        String saved = Files.readString(gameDir.resolve("config/hsgautosprint.json5"));
        assertTrue(saved.contains("\"mirror\": true") && saved.contains("\"toggleOnLaunch\": true") && saved.contains("\"hintTicks\": 20"), saved);

        out = GameRun.start(gameDir, "hud", "config", "draw");
        assertEquals("hud\n" + ICON.replace("region 16x16", "region -16x16"), out.get(1));
        assertShows(out.get(3), "Mirror: ON", "Toggle On Launch: ON", "Hint Ticks: 20");
    }
}
