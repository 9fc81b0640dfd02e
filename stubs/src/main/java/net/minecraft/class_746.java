// Stand-in for Minecraft's ClientPlayerEntity (class_746), which no registry serves.
package net.minecraft;

public class class_746 {
    public final class_744 field_3913 = new class_744();
    private final class_1702 hungerManager = new class_1702();
    /** Host side: what the player does. */
    public boolean sneaking, sprintKeyHeld, usingItem;
    private boolean sprinting;

    public boolean method_5715() {
        return sneaking;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_6115() {
        return usingItem;
    }

    /**
     * The movement tick: sprinting starts while the sprint key is held and the player can sprint,
     * and stops when the player stops moving forward, sneaks, has food 6 or less or uses an item.
     */
    public void method_6007() {
        boolean canSprint = field_3913.method_20622() && !sneaking && hungerManager.method_7586() > 6 && !usingItem;
        if (!canSprint) sprinting = false;
        else if (sprintKeyHeld) sprinting = true;
    }
}
