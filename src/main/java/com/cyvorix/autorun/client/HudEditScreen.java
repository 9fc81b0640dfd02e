package com.cyvorix.autorun.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

/**
 * An overlay GUI for players to drag and reposition the sprint HUD indicator.
 */
@Environment(EnvType.CLIENT)
public class HudEditScreen extends class_437 {
    /**
     * Shares the HUD renderer with the in-game overlay, so a position dragged here is the one
     * drawn during play.
     */
    private final HudRenderer hudRenderer;
    private final SprintHandler sprintHandler;

    public HudEditScreen(HudRenderer hudRenderer, SprintHandler sprintHandler) {
        super(class_2561.method_43471("hud.autorun.edit.title"));
        this.hudRenderer = hudRenderer;
        this.sprintHandler = sprintHandler;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Translucent background to avoid fully blocking view
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x80000000);

        // Draw instruction
        context.method_27534(field_22793, 
                class_2561.method_43471("hud.autorun.edit.instruction"), 
                this.field_22789 / 2, this.field_22790 / 2 - 20, 0xFFFFFF);
        
        // Drawn at the vertical centre, 20 pixels below the instruction line.
        context.method_27534(field_22793, 
                class_2561.method_43471("hud.autorun.edit.close"), 
                this.field_22789 / 2, this.field_22790 / 2, 0xAAAAAA);

        // Render the actual HUD box preview
        hudRenderer.render(context, sprintHandler);

        super.method_25394(context, mouseX, mouseY, delta);
    }

    // Override as empty to allow HUD rendering through the translucent background
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Intentionally empty
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only the left button starts a drag, and only when the press lands inside the current
        // box.
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && hudRenderer.isMouseOver(mouseX, mouseY, sprintHandler)) {
            hudRenderer.startDrag(mouseX, mouseY);
            return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // Follows the mouse only after a drag has started on the box; other drags go to the
        // default handling.
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && hudRenderer.isDragging()) {
            hudRenderer.drag(mouseX, mouseY);
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Releasing ends the drag, and the renderer writes the new position to disk.
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && hudRenderer.isDragging()) {
            hudRenderer.stopDrag();
            return true;
        }
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25421() {
        // Returning false leaves the game running while the screen is open.
        return false; // Don't pause single-player
    }
}
