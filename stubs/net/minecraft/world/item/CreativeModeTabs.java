// Stand-in for Minecraft's creative tab keys.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.Identifier;

public final class CreativeModeTabs {
    public static final Identifier BUILDING_BLOCKS = Identifier.parse("building_blocks");
    public static final Identifier TOOLS_AND_UTILITIES = Identifier.parse("tools_and_utilities");
    public static final Identifier COMBAT = Identifier.parse("combat");

    /**
     * Only three tabs, where Minecraft has many more.
     */
    public static final List<Identifier> ALL = List.of(BUILDING_BLOCKS, TOOLS_AND_UTILITIES, COMBAT);
}
