package com.welsaren;

import com.mojang.logging.LogUtils;
import com.welsaren.handler.SoulHarbingerHandler;
import com.welsaren.item.ModItems;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.slf4j.Logger;

/**
 * Void Warden — The Soul Harbinger chains the dead.
 *
 * Main mod entry point. Registers the item registry and the
 * event listeners of the mod.
 */
@Mod(WelsaRen.MODID)
public class WelsaRen {

    public static final String MODID = "welsaren";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Runs once when the mod loads. The item registry must be attached to the mod bus here, before
     * registration events fire. Otherwise SOUL_HARBINGER never resolves.
     */
    public WelsaRen(IEventBus modEventBus, ModContainer modContainer) {
        LOGGER.info("Void Warden initializing — Soul Harbinger awakens...");

        // Register our item registry onto the mod event bus
        ModItems.ITEMS.register(modEventBus);

        // Listen for creative tab content building
        modEventBus.addListener(this::addCreative);

        // Register the Soul Harbinger combat handler on the game event bus
        SoulHarbingerHandler.register();

        LOGGER.info("Void Warden initialized successfully.");
    }

    /**
     * Adds Void Warden items to the Combat creative tab.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // This listener runs once for every creative tab being built, so only the Combat tab
        // receives the Soul Harbinger.
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.accept(ModItems.SOUL_HARBINGER);
        }
    }
}
