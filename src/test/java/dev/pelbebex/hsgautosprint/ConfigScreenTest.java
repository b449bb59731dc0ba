package dev.pelbebex.hsgautosprint;

import static dev.pelbebex.hsgautosprint.GameRun.HINT;
import static dev.pelbebex.hsgautosprint.GameRun.assertShows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigScreenTest {
    @Test
    void switchSliderAndResetEditTheConfig(@TempDir Path gameDir) throws Exception {
        List<String> out = GameRun.start(gameDir, "config", "click 5 105", "click 0 175", "draw", "click 159 175", "draw",
                "click 5 231", "draw", "back");

        assertShows(out.get(4), "Hint: OFF", "Hint Ticks: 0");
        assertShows(out.get(6), "Hint Ticks: 60");
        assertShows(out.get(8), "Hint: ON", "Hint Ticks: 10");
        assertEquals("back\nscreen: none\n", out.get(9));
    }

    @Test
    void layoutArrowsSnapToTheGuiScaleGridAndStayOnScreen(@TempDir Path gameDir) throws Exception {
        List<String> out = GameRun.start(gameDir, "config", "click 5 147", "click 193 188", "draw", "click 199 203", "click 193 188", "draw", "back");

        assertTrue(out.get(2).contains("screen: dev.pelbebex.hsgautosprint.screen.ScreenLayoutConfig"), out.get(2));
        assertTrue(out.get(4).contains(HINT.replace("181.50", "183.00").replace("245.50", "247.00")), out.get(4));
        assertTrue(out.get(7).contains(HINT.replace("181.50", "395.00").replace("245.50", "459.00")), out.get(7));
        assertTrue(out.get(8).contains("screen: dev.pelbebex.hsgautosprint.config.ModMenuIntegration"), out.get(8));
    }

    @Test
    void colorPanelEditsOneChannelOfTheColor(@TempDir Path gameDir) throws Exception {
        List<String> out = GameRun.start(gameDir, "config", "click 5 189", "draw", "click 100 190", "draw");

        assertTrue(out.get(3).contains(HINT + "ff00ffff\n"), out.get(3));
        assertTrue(out.get(5).contains(HINT + "ff80ffff\n"), out.get(5));
        assertShows(out.get(5), "R: 128", "G: 255", "B: 255", "A: 255");
    }
}
