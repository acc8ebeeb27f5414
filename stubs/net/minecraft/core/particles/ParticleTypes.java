// Stand-in for Minecraft's particle types.
package net.minecraft.core.particles;

import net.minecraft.resources.Identifier;

/**
 * Minecraft's fields are particle type objects; these are plain identifiers.
 */
public final class ParticleTypes {
    public static final Identifier SOUL_FIRE_FLAME = Identifier.parse("soul_fire_flame");
    public static final Identifier EXPLOSION = Identifier.parse("explosion");
    public static final Identifier SOUL = Identifier.parse("soul");
}
