// Stand-in for Minecraft's KeyBinding (class_304), which no registry serves.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> REGISTERED = new ArrayList<>();
    private final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        // Other arguments are ignored, unlike Minecraft's KeyBinding.
        this.code = code;
    }

    /** Host side: presses reach a binding once it is registered. */
    public static void register(class_304 binding) {
        REGISTERED.add(binding);
    }

    /** Host side: a press of a GLFW key code counts for each registered binding on that code. */
    public static void onKeyPressed(int code) {
        for (class_304 binding : REGISTERED) {
            if (binding.code == code) binding.timesPressed++;
        }
    }

    /** True once per counted press. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
