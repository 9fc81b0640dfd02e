/*
 * Tracks a toggle-sprint flag flipped by key presses and, once per client tick, derives one of
 * four display states that the HUD reads. Sneaking takes priority over everything else. With the
 * toggle on, sprint is forced when the movement, food and item-use checks pass; otherwise the
 * state reflects whether the player is already sprinting.
 */
package com.cyvorix.autorun.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

/**
 * Handles sprint and sneak state tracking, auto-sprinting, and toggle-sprinting triggers.
 */
@Environment(EnvType.CLIENT)
public class SprintHandler {

    @Environment(EnvType.CLIENT)
    public enum SprintState {
        SPRINTING_TOGGLED("Sprinting (Toggled)"),
        SPRINTING_HELD("Sprinting (Held)"),
        WALKING("Walking"),
        SNEAKING("Sneaking");

        /**
         * HudRenderer shows this text inside brackets, and the box width depends on its length.
         */
        private final String displayName;

        SprintState(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    /**
     * It starts off and only toggleSprint changes it; the mixin also reads it on each movement
     * tick.
     */
    private boolean toggleSprintEnabled = false;
    private SprintState currentState = SprintState.WALKING;

    public void toggleSprint() {
        this.toggleSprintEnabled = !this.toggleSprintEnabled;
    }

    public boolean isToggleSprintEnabled() {
        return toggleSprintEnabled;
    }

    public SprintState getCurrentState() {
        return currentState;
    }

    public void tick(class_310 client) {
        if (client.field_1724 == null) return;

        // Update current state for HUD
        if (client.field_1724.method_5715()) {
            // This is checked first, so the state shows SNEAKING even while the toggle is on.
            this.currentState = SprintState.SNEAKING;
        } else if (this.toggleSprintEnabled) {
            // Sprint is forced only when the first movement check passes, sneak is off, food
            // level is above 6 and no item is in use.
            if (client.field_1724.field_3913.method_20622()
                    && !client.field_1724.method_5715()
                    && client.field_1724.method_7344().method_7586() > 6
                    && !client.field_1724.method_6115()) {
                // With a food level of 7 the check passes and sprint is set; at 6 it fails and the
                // state comes from whether sprint is already on.
                client.field_1724.method_5728(true);
                this.currentState = SprintState.SPRINTING_TOGGLED;
            } else if (client.field_1724.method_5624()) {
                // Sprint that is already on for another reason still counts as toggled while the
                // flag is set.
                this.currentState = SprintState.SPRINTING_TOGGLED;
            } else {
                this.currentState = SprintState.WALKING;
            }
        } else {
            if (client.field_1724.method_5624()) {
                 this.currentState = SprintState.SPRINTING_HELD;
            } else {
                 this.currentState = SprintState.WALKING;
            }
        }
    }
}
