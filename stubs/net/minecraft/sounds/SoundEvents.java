// Stand-in for Minecraft's sound events.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

/**
 * Plain identifiers here, not SoundEvent objects.
 */
public final class SoundEvents {
    public static final Identifier TOTEM_USE = Identifier.parse("item.totem.use");
    public static final Identifier WITHER_HURT = Identifier.parse("entity.wither.hurt");
}
