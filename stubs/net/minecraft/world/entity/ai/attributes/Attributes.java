// Stand-in for Minecraft's attribute keys.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.Identifier;

public final class Attributes {
    /**
     * Identifiers here, not attribute holders.
     */
    public static final Identifier ATTACK_DAMAGE = Identifier.parse("attack_damage");
    public static final Identifier ATTACK_SPEED = Identifier.parse("attack_speed");
}
