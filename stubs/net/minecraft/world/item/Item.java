// Stand-in for Minecraft's item: keeps its properties, and the items registered by id.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.TooltipDisplay;

public class Item {
    private static final Map<Identifier, Item> REGISTRY = new HashMap<>();

    public final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
        // The item registers itself on construction, unlike Minecraft, where items enter a
        // registry separately; a repeated id replaces the earlier item.
        REGISTRY.put(properties.id, this);
    }

    public static Item byId(Identifier id) {
        // An unknown id gives null, unlike Minecraft's item registry, which falls back to air.
        return REGISTRY.get(id);
    }

    public Component getName() {
        return Component.translatable("item." + properties.id.namespace() + "." + properties.id.path());
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay,
                                Consumer<Component> tooltipAdder, TooltipFlag tooltipFlag) {
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() { };
    }

    public static class Properties {
        public Identifier id;
        public int durability;
        public int enchantability;
        public Item repairItem;
        public ItemAttributeModifiers attributes = ItemAttributeModifiers.builder().build();

        public Properties setId(Identifier id) {
            this.id = id;
            return this;
        }

        public Properties durability(int durability) {
            this.durability = durability;
            return this;
        }

        public Properties enchantable(int enchantability) {
            this.enchantability = enchantability;
            return this;
        }

        public Properties repairable(Item repairItem) {
            this.repairItem = repairItem;
            return this;
        }

        public Properties attributes(ItemAttributeModifiers attributes) {
            this.attributes = attributes;
            return this;
        }
    }
}
