/*
 * Tests the HUD label's position in three ways: loading it from the config file, clamping and
 * saving it while dragging, and dragging it through the edit screen. It also checks the draw calls
 * that the printing draw context records. Each test deletes the config first, so positions start
 * at the default 5,5 unless a test writes one.
 */
package com.cyvorix.autorun.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HudTest {
    /**
     * This resolves to run/config/autorun.properties, the same file the startup test checks.
     */
    private final Path config = FabricLoader.getInstance().getConfigDir().resolve("autorun.properties");
    private final class_310 client = new class_310();
    /**
     * A handler separate from the mod's static one, so the state here comes only from this test's
     * ticks.
     */
    private final SprintHandler sprintHandler = new SprintHandler();

    @BeforeEach
    void startWithoutConfig() throws Exception {
        client.field_1724 = new class_746();
        Files.deleteIfExists(config);
    }

    /**
     * Comparing both coordinates as one string makes a failure show the whole position.
     */
    private void assertPosition(int x, int y, HudRenderer renderer) {
        assertEquals(x + "," + y, renderer.getHudX() + "," + renderer.getHudY());
    }

    @Test
    void positionIsReadFromConfigAndFallsBackTo5() throws Exception {
        assertPosition(5, 5, new HudRenderer());
        Files.writeString(config, "hudX=40\nhudY=30\n");
        assertPosition(40, 30, new HudRenderer());
        // One unreadable value resets both coordinates to 5,5, even though hudY=30 is valid.
        Files.writeString(config, "hudX=forty\nhudY=30\n");
        assertPosition(5, 5, new HudRenderer());
    }

    @Test
    void dragIsClampedByTheWidestLabelAndSavedOnlyOnRelease() {
        HudRenderer renderer = new HudRenderer();
        // Ending a drag that never started writes no file.
        renderer.stopDrag();
        assertFalse(Files.exists(config));

        renderer.startDrag(10, 10);
        renderer.drag(1000, 1000);
        // 427x240 window, less the box of [Sprinting (Toggled)]: 21 characters of 6 pixels, padding 6 and 4.
        assertPosition(427 - 138, 240 - 17, renderer);
        // Negative targets clamp to 0 on both axes.
        renderer.drag(-50, -50);
        assertPosition(0, 0, renderer);
        // The grab point was 5,5 into the label, so dragging the mouse to 105,55 puts the label at
        // 100,50.
        renderer.drag(105, 55);
        assertFalse(Files.exists(config));
        renderer.stopDrag();
        assertPosition(100, 50, new HudRenderer());
    }

    @Test
    void editScreenDragsOnlyFromALeftPressInsideTheBox() {
        HudRenderer renderer = new HudRenderer();
        HudEditScreen screen = new HudEditScreen(renderer, sprintHandler);
        // Opening through the client gives the screen its 427 by 240 size and text renderer.
        client.method_1507(screen);
        // [Walking] at 5,5: a box 66 wide and 17 high.
        assertFalse(screen.method_25402(20, 10, 1));
        // The box spans 5 to 71, so 72 is just outside.
        assertFalse(screen.method_25402(72, 10, 0));
        // A drag with no accepted press is ignored, and the position stays at 5,5.
        assertFalse(screen.method_25403(120, 60, 0, 100, 50));
        assertPosition(5, 5, renderer);

        // The corner 71,22 counts as inside, so both edges are inclusive.
        assertTrue(screen.method_25402(71, 22, 0));
        // The label lands at 54,43 either way: from the mouse less the grab offset (120-66, 60-17)
        // or from the deltas (5+49, 5+38).
        assertTrue(screen.method_25403(120, 60, 0, 49, 38));
        assertTrue(screen.method_25406(120, 60, 0));
        assertPosition(54, 43, new HudRenderer());
    }

    @Test
    void boxAndLabelAreDrawnInTheStateColourUnlessTheHudIsHidden() {
        client.field_1724.sneaking = true;
        // One tick while sneaking puts the handler into its sneaking state, which sets the label
        // text and colour.
        sprintHandler.tick(client);
        // [Sneaking] at 5,5: a box 72 wide and 17 high, then the text inside its padding.
        assertEquals("fill 5 5 77 22 #80000000\nborder 5 5 72 17 #40FFFFFF\ntext 11 9 #FFFFAA00 [Sneaking]\n",
                frame(new HudRenderer()));
        // With the HUD hidden, nothing at all is drawn, not even the box.
        client.field_1690.field_1842 = true;
        assertEquals("", frame(new HudRenderer()));
    }

    /**
     * The stub draw context prints each call, so one frame is whatever render writes to standard
     * output.
     */
    private String frame(HudRenderer renderer) {
        PrintStream out = System.out;
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        System.setOut(new PrintStream(drawn, true));
        try {
            renderer.render(new class_332(), sprintHandler);
        } finally {
            System.setOut(out);
        }
        return drawn.toString();
    }
}
