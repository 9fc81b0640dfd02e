package com.cyvorix.autorun.client;

import static com.cyvorix.autorun.client.SprintHandler.SprintState.*;
import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class AutoRunClientTest {
    private final class_310 client = new class_310();
    private final class_746 player = new class_746();

    /**
     * Movement runs before the event so the handler sees this tick's sprint flag, and the returned
     * state is the one it computed.
     */
    private SprintHandler.SprintState tick() {
        player.method_6007();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        return AutoRunClient.sprintHandler.getCurrentState();
    }

    @Test
    void toggleKeyForcesSprintOnlyWhileMovingForwardNotSneakingFedAndNotUsingAnItem() {
        // The player is set before initialising so the first tick already has someone to control.
        client.field_1724 = player;
        new AutoRunClient().onInitializeClient();
        player.field_3913.forward = true;
        assertEquals(WALKING, tick());
        assertFalse(player.method_5624());

        // The press counts only because initialising registered the binding on R; the next tick
        // consumes it.
        class_304.onKeyPressed(GLFW.GLFW_KEY_R);
        assertEquals(SPRINTING_TOGGLED, tick());
        assertTrue(player.method_5624());

        // Two presses before a single tick still end with the toggle on.
        class_304.onKeyPressed(GLFW.GLFW_KEY_R);
        class_304.onKeyPressed(GLFW.GLFW_KEY_R);
        assertEquals(SPRINTING_TOGGLED, tick());

        player.sneaking = true;
        assertEquals(SNEAKING, tick());
        assertFalse(player.method_5624());
        player.sneaking = false;
        // Food 6 is the highest level at which the movement tick stops sprinting; 7 below is the
        // lowest that allows it again.
        player.method_7344().foodLevel = 6;
        assertEquals(WALKING, tick());
        assertFalse(player.method_5624());
        player.method_7344().foodLevel = 7;
        player.usingItem = true;
        assertEquals(WALKING, tick());
        assertFalse(player.method_5624());
        player.usingItem = false;
        // Stopping forward movement clears sprint but not the toggle, which is why sprint comes
        // back below.
        player.field_3913.forward = false;
        assertEquals(WALKING, tick());
        assertFalse(player.method_5624());

        player.field_3913.forward = true;
        assertEquals(SPRINTING_TOGGLED, tick());
        // With the toggle off, the state reads SPRINTING_HELD, not WALKING. The stub movement tick
        // leaves an existing sprint in place while the player can still sprint.
        class_304.onKeyPressed(GLFW.GLFW_KEY_R);
        assertEquals(SPRINTING_HELD, tick());
        assertFalse(AutoRunClient.sprintHandler.isToggleSprintEnabled());
    }
}
