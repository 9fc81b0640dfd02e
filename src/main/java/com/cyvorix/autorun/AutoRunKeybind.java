/*
 * Builds a class_304 binding that defaults to GLFW's R key and registers it through Fabric's
 * KeyBindingHelper. The returned instance goes in TOGGLE, which the tick handler polls.
 */
package com.cyvorix.autorun;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class AutoRunKeybind {
    /**
     * Null until register() runs, so register() must come first.
     */
    public static class_304 TOGGLE;

    public static void register(){
        TOGGLE = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.autorun.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                "category.autorun"
        ));
    }
}
