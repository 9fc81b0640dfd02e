package com.cyvorix.autorun;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AutoRun — A client-side Fabric mod for Minecraft that implements 
 * automatic and toggle sprint functionality.
 */
public class AutoRun implements ModInitializer {
    /**
     * Used both as the logger name and as the namespace for this mod's messages; other classes log
     * through LOGGER.
     */
    public static final String MOD_ID = "autorun";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("AutoRun by Ferris loaded!");
    }
}
