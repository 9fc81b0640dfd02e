/*
 * Holds the shared on/off flag that the client tick handler flips and reads.
 */
package com.cyvorix.autorun;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class AutoRunState {
    public static boolean enabled = false;
}
