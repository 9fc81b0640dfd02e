// Stand-in for Fabric API's key binding helper, which no registry serves.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    /** Registers the binding so that key presses reach it, and returns it. */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        // Fabric rejects duplicates; this doesn't.
        class_304.register(keyBinding);
        return keyBinding;
    }
}
