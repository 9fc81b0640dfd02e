// Stand-in for Minecraft's MinecraftClient (class_310), which no registry serves.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    /** The player, null when no world is joined. */
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041();
    /** Host side: the open screen, or null. */
    public class_437 currentScreen;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** Opens the screen, sized to the window; null closes it. */
    public void method_1507(class_437 screen) {
        // Unlike Minecraft, neither screen gets init or removed calls.
        if (screen != null) {
            screen.field_22789 = window.method_4486();
            screen.field_22790 = window.method_4502();
            screen.field_22793 = field_1772;
        }
        currentScreen = screen;
    }
}
