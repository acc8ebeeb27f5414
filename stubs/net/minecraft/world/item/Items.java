// Stand-in for Minecraft's vanilla items that the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

public final class Items {
    public static final Item AIR = new Item(new Item.Properties().setId(Identifier.parse("air")));
    public static final Item ECHO_SHARD = new Item(new Item.Properties().setId(Identifier.parse("echo_shard")));
}
