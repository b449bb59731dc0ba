package dev.pelbebex.hsgautosprint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @Test
    void startRegistersKeyTickHandlerAndHudElementAndEndsOnQuit(@TempDir Path gameDir) throws Exception {
        List<String> out = GameRun.start(gameDir, "quit", "tick");

        assertTrue(out.get(0).contains("loaded mod hsgautosprint"), out.get(0));
        assertTrue(out.get(0).contains("keys: [key.hsgautosprint.toggle_auto_sprint]\ntick handlers: 1\nhud elements: [hsgautosprint:main]"), out.get(0));
        assertEquals(List.of("quit\ngame closed\n"), out.subList(1, out.size()));
    }
}
