// Stand-in for Minecraft's GameOptions (class_315), which no registry serves.
package net.minecraft;

public class class_315 {
    /** The HUD is hidden (F1). */
    public boolean field_1842;
}
