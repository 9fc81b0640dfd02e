// Stand-in for Minecraft's InputUtil (class_3675), which no registry serves.
package net.minecraft;

public final class class_3675 {
    /** The kind of input a key code is; field_1668 is a keyboard key. */
    public enum class_307 {
        field_1668
    }
}
