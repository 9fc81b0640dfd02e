/*
 * Registers the toggle binding once at client start, then on each client tick end flips
 * AutoRunState.enabled and, while enabled, calls method_5728(true) on field_1724.
 */
package com.cyvorix.autorun;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

@Environment(EnvType.CLIENT)
public class AutoRunClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        AutoRunKeybind.register();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each true result of method_1436 flips the flag, so an even count within one tick
            // leaves it unchanged.
            while (AutoRunKeybind.TOGGLE.method_1436()) {
                AutoRunState.enabled = !AutoRunState.enabled;
            }

            // Skips the call while field_1724 is null, without clearing the flag.
            if (AutoRunState.enabled && client.field_1724 != null) {
                client.field_1724.method_5728(true);
            }
        });
    }
}
