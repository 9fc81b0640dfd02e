// Stand-in for Minecraft's Screen (class_437), which no registry serves.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public abstract class class_437 {
    /** Width, height and text renderer, set when the client opens the screen. */
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
    }

    /** Darkens the game behind the screen. */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }

    /** Esc closes the screen. */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Esc closes even when method_25421 is false, unlike Minecraft.
        if (keyCode != GLFW.GLFW_KEY_ESCAPE) return false;
        class_310.method_1551().method_1507(null);
        return true;
    }

    public boolean method_25421() {
        return true;
    }
}
