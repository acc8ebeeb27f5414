// Stand-in for NeoForge's event that fills one creative tab.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final Identifier tabKey;
    private final List<Item> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(Identifier tabKey) {
        this.tabKey = tabKey;
    }

    public Identifier getTabKey() {
        return tabKey;
    }

    public void accept(Supplier<? extends Item> item) {
        // Duplicates are kept here, whereas NeoForge throws on a repeated item stack.
        entries.add(item.get());
    }

    public List<Item> getEntries() {
        return entries;
    }
}
