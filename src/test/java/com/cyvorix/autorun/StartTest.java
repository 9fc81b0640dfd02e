/*
 * Boots the game through its main class with a scripted list of events on standard input, and
 * captures standard output. It then checks every printed draw call and the status line written
 * after each tick. Finally it checks that the label position dragged in the edit screen was
 * written to the config file.
 */
package com.cyvorix.autorun;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startLoadsTheModThenTogglesSprintAndMovesTheLabel() throws Exception {
        Path config = Path.of("run", "config", "autorun.properties");
        // Without a saved file the label starts at 5,5, which the first expected frames depend on.
        Files.deleteIfExists(config);
        String input = "forward on\nkey R\ntick\nkey V\ntick\npress 10 10\ndrag 100 50\nrelease 100 50\nkey ESCAPE\ntick\n";
        // The real streams are kept so the finally block can restore them even if main throws, and
        // later tests still print normally.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // The box is 138 by 17: 21 characters at 6 pixels plus 6 padding each side, and 9 pixels
        // of text plus 4 each side.
        String label = "fill 5 5 143 22 #80000000\nborder 5 5 138 17 #40FFFFFF\ntext 11 9 #FFFFFFFF [Sprinting (Toggled)]\n";
        assertEquals(label
                + "sprinting true, screen none\n"
                + label
                + "fill 0 0 427 240 #80000000\n"
                + "centeredText 213 100 #FFFFFF Drag the label with the left mouse button to move it\n"
                + "centeredText 213 120 #AAAAAA Press Esc to close\n"
                + label
                + "sprinting true, screen HudEditScreen\n"
                + "fill 95 45 233 62 #80000000\nborder 95 45 138 17 #40FFFFFF\ntext 101 49 #FFFFFFFF [Sprinting (Toggled)]\n"
                + "sprinting true, screen none\n", printed.toString());
        // The position is only written on release, so this proves the release reached the saved
        // config.
        assertTrue(Files.readString(config).contains("hudX=95"));
    }
}
