/*
 * Registers two key bindings, R to flip toggle sprint and V to open the HUD edit screen, then
 * hooks a client tick callback and a HUD render callback. Both callbacks share one static
 * SprintHandler and HudRenderer. Each tick handles queued key presses first and then lets
 * SprintHandler recompute the state that the render callback reads.
 */
package com.cyvorix.autorun.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * The main client-side initializer for AutoRun.
 * Handles keybindings and registration of the sprint toggle/display logic.
 */
@Environment(EnvType.CLIENT)
public class AutoRunClient implements ClientModInitializer {

    /**
     * This is null until onInitializeClient runs, and the tick callback that reads it is
     * registered in that same method after both assignments.
     */
    public static class_304 toggleSprintKey;
    public static class_304 editHudKey;
    /**
     * It is static and final so the mixin, the tick callback and the render callback all see one
     * toggle flag and state.
     */
    public static final SprintHandler sprintHandler = new SprintHandler();
    public static final HudRenderer hudRenderer = new HudRenderer();

    @Override
    public void onInitializeClient() {
        // Register keybindings
        toggleSprintKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.autorun.toggle_sprint",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                "category.autorun"
        ));

        editHudKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.autorun.edit_hud",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_V,
                "category.autorun"
        ));

        // Register tick event for sprint handling
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // With no player, key presses and sprint updates are skipped entirely.
            if (client.field_1724 == null) return;

            // Handle keybinds
            while (toggleSprintKey.method_1436()) {
                // The loop runs until method_1436 returns false, so two presses within one tick
                // flip the toggle twice and leave it unchanged.
                sprintHandler.toggleSprint();
            }

            while (editHudKey.method_1436()) {
                class_310.method_1551().method_1507(new HudEditScreen(hudRenderer, sprintHandler));
            }

            // Process sprint state each tick
            sprintHandler.tick(client);
        });

        // Register HUD render callback
        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> 
                hudRenderer.render(drawContext, sprintHandler));
    }
}
