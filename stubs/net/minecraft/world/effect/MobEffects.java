// Stand-in for Minecraft's mob effects.
package net.minecraft.world.effect;

import net.minecraft.resources.Identifier;

public final class MobEffects {
    public static final Identifier WITHER = Identifier.parse("wither");
}
