package com.cyvorix.autorun.mixin.client;

import com.cyvorix.autorun.client.AutoRunClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Intercepts and modifies player movement logic to enforce or hook sprint toggling.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public class SprintMixin {

    /**
     * Runs after the vanilla movement tick, so setting sprint here takes precedence over that
     * tick's own sprint decision.
     */
    @Inject(method = "tickMovement", at = @At("TAIL"))
    private void onTickMovement(CallbackInfo ci) {
        class_746 player = (class_746) (Object) this;

        // Check sprint toggle state
        if (AutoRunClient.sprintHandler.isToggleSprintEnabled()
                && player.field_3913.method_20622()
                && !player.method_5715()
                && player.method_7344().method_7586() > 6
                && !player.method_6115()) { // Not while using an item

            // The flag is only set, never cleared; stopping sprint is left to vanilla movement
            // logic.
            player.method_5728(true);
        }
    }
}
