package dev.pelbebex.hsgautosprint;

import static dev.pelbebex.hsgautosprint.GameRun.HINT;
import static dev.pelbebex.hsgautosprint.GameRun.ICON;
import static dev.pelbebex.hsgautosprint.GameRun.PRESS;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AutoSprintTest {
    @Test
    void keyTogglesSprintIconAndHint(@TempDir Path gameDir) throws Exception {
        List<String> out = GameRun.start(gameDir, PRESS, "tick", "hud", "tick 10", "hud", PRESS, "tick", "hud");

        assertEquals("tick\nsprint key held: true\n", out.get(2));
        assertEquals("hud\n" + HINT + "ff00ffff\n" + ICON, out.get(3));
        assertEquals("hud\n" + ICON, out.get(5));
        assertEquals("tick\nsprint key held: false\n", out.get(7));
        assertEquals("hud\n" + HINT + "ff808080\n", out.get(8));
    }

    @Test
    void hintLastsHintTicksAndHintOffSetsNoTimer(@TempDir Path gameDir) throws Exception {
        List<String> out = GameRun.start(gameDir, PRESS, "tick", "tick 9", "hud", "tick", "hud",
                "config", "click 5 105", "back", PRESS, "tick", "config", "click 5 105", "back", "hud");

        assertEquals("hud\n" + HINT + "ff00ffff\n" + ICON, out.get(4));
        assertEquals("hud\n" + ICON, out.get(6));
        assertEquals("hud\n", out.get(15));
    }

    @Test
    void mirrorFlipsTheTextureAndNothingIsDrawnUnderAScreen(@TempDir Path gameDir) throws Exception {
        List<String> out = GameRun.start(gameDir, "config", "click 5 133", "back", PRESS, "tick", "hud", "config", "hud");

        assertEquals("hud\n" + (HINT + "ff00ffff\n" + ICON).replace("region 16x16", "region -16x16"), out.get(6));
        assertEquals("hud\n", out.get(8));
    }
}
