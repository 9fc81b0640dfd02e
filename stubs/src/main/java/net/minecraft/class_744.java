// Stand-in for Minecraft's player Input (class_744), which no registry serves.
package net.minecraft;

public class class_744 {
    /** Host side: the forward key is held. */
    public boolean forward;

    public boolean method_20622() {
        return forward;
    }
}
