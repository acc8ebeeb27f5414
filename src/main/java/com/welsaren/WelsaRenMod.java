/*
 * Fabric mod entry point that, when the loader initializes it, logs a start message, registers
 * items, then registers the event handler, and logs completion.
 */
package com.welsaren;

import com.welsaren.handler.SoulHarbingerHandler;
import com.welsaren.item.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WelsaRenMod implements ModInitializer {
    /**
     * Shared mod identifier, also used as the logger's name so every log line from this mod
     * carries it.
     */
    public static final String MOD_ID = "welsaren";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Void Warden initializing — Soul Harbinger awakens...");

        // Register items
        ModItems.registerItems();

        // Register event handlers
        SoulHarbingerHandler.register();

        LOGGER.info("Void Warden initialized successfully.");
    }
}
