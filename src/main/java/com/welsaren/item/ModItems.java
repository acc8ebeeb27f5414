package com.welsaren.item;

import com.welsaren.WelsaRen;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Central item registry for Void Warden.
 * All items are registered here via DeferredRegister.
 */
public class ModItems {

    /** DeferredRegister instance for all mod items. */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(WelsaRen.MODID);

    /** The Soul Harbinger — primary weapon of the Void Warden. */
    public static final DeferredItem<SoulHarbingerItem> SOUL_HARBINGER = ITEMS.registerItem(
            "soul_harbinger",
            SoulHarbingerItem::new,
            properties -> properties
                    .durability(1024)
                    .enchantable(10)
                    .repairable(Items.ECHO_SHARD)
                    .attributes(createAttributeModifiers())
    );

    /**
     * Builds the item attribute modifiers for the Soul Harbinger.
     *
     * Both modifiers are added to the player's base values while held in the main hand:
     *   Attack Damage  = +8.0
     *   Attack Speed   = -3.4
     */
    private static ItemAttributeModifiers createAttributeModifiers() {
        // ADD_VALUE adds to the player's base stats. With vanilla bases of 1.0 damage and 4.0
        // speed, this gives 9.0 damage and 0.6 attacks per second.
        return ItemAttributeModifiers.builder()
                // ── ATTACK DAMAGE ──────────────────────────────────────────
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(
                                Identifier.fromNamespaceAndPath(WelsaRen.MODID, "soul_harbinger_damage"),
                                8.0,
                                AttributeModifier.Operation.ADD_VALUE
                        ),
                        EquipmentSlotGroup.MAINHAND
                )
                // ── ATTACK SPEED ───────────────────────────────────────────
                .add(
                        Attributes.ATTACK_SPEED,
                        new AttributeModifier(
                                Identifier.fromNamespaceAndPath(WelsaRen.MODID, "soul_harbinger_speed"),
                                -3.4,
                                AttributeModifier.Operation.ADD_VALUE
                        ),
                        EquipmentSlotGroup.MAINHAND
                )
                .build();
    }
}
