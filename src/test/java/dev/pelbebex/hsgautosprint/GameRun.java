package dev.pelbebex.hsgautosprint;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import launcher.Launcher;

final class GameRun {
    static final String PRESS = "press key.hsgautosprint.toggle_auto_sprint";
    static final String HINT = "blit hsgautosprint:textures/icon.png (181.50, 148.56)-(245.50, 212.56) region 16x16 color ";
    static final String ICON = "blit hsgautosprint:textures/icon.png (266.22, 216.61)-(298.22, 248.61) region 16x16 color ff00ffff\n";

    private GameRun() {
    }

    // What the client printed: the start, then one entry a command, each beginning with the command.
    static List<String> start(Path gameDir, String... commands) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Launcher.main(new String[] {gameDir.toString()});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return List.of(printed.toString(StandardCharsets.UTF_8).split("(?<=\n)> "));
    }

    static void assertShows(String printed, String... labels) {
        for (String label : labels) {
            assertTrue(printed.contains("\"" + label + "\""), printed);
        }
    }
}
