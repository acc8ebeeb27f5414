// Stand-in for NeoForge's annotation of a class whose static listeners are registered on the mod bus.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

/**
 * No defaults here, unlike NeoForge's, so modid and value must be given.
 */
public @interface EventBusSubscriber {
    String modid();

    Dist[] value();
}
