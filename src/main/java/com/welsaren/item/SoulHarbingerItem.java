package com.welsaren.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * Soul Harbinger — The Void Warden's signature weapon.
 *
 * All core combat logic lives in {@link com.welsaren.handler.SoulHarbingerHandler}.
 * This class manages NBT data components (Soul Charge count) and tooltip rendering.
 *
 * NBT key: "soul_charges" (int, 0–5)
 */
public class SoulHarbingerItem extends Item {

    /** NBT key for storing the current number of Soul Charges (0–5). */
    public static final String SOUL_CHARGES_KEY = "soul_charges";

    /** Maximum Soul Charges before a Void Eruption can trigger. */
    public static final int MAX_CHARGES = 5;

    /**
     * All Properties, including durability, repair item and attributes, come from ModItems. This
     * class adds none of its own.
     */
    public SoulHarbingerItem(Properties properties) {
        super(properties);
    }

    // ── TOOLTIP ──────────────────────────────────────────────────────────────

    /**
     * Renders the Soul Charge counter and ability hint in the item's tooltip.
     */
    @Override
    public void appendHoverText(
            ItemStack stack,
            TooltipContext context,
            TooltipDisplay tooltipDisplay,
            Consumer<Component> tooltipAdder,
            TooltipFlag tooltipFlag) {

        // The count is read from the stack every time the tooltip renders, so the display always
        // follows the stored value.
        int charges = getSoulCharges(stack);

        // Soul Charge counter line
        tooltipAdder.accept(
                Component.translatable("item.welsaren.soul_harbinger.tooltip_charges",
                        charges, MAX_CHARGES)
                        .withStyle(ChatFormatting.DARK_PURPLE)
        );

        // Ability hint line
        tooltipAdder.accept(
                Component.translatable("item.welsaren.soul_harbinger.tooltip_ability")
                        .withStyle(ChatFormatting.GRAY)
        );
    }

    // ── NBT HELPERS ──────────────────────────────────────────────────────────

    /**
     * Reads the current Soul Charge count from the ItemStack's custom NBT data.
     *
     * @param stack The Soul Harbinger ItemStack.
     * @return The number of Soul Charges (0–5).
     */
    public static int getSoulCharges(ItemStack stack) {
        // A stack without custom data falls back to the empty component instead of null.
        CustomData data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        // copyTag returns a copy, so reading here never changes the stack's stored data.
        CompoundTag tag = data.copyTag();
        // A missing key reads as 0, so a fresh Soul Harbinger starts with no charges.
        return tag.getIntOr(SOUL_CHARGES_KEY, 0);
    }

    /**
     * Writes an updated Soul Charge count to the ItemStack's custom NBT data.
     * Clamps value between 0 and MAX_CHARGES.
     *
     * @param stack   The Soul Harbinger ItemStack.
     * @param charges The new charge count to persist.
     */
    public static void setSoulCharges(ItemStack stack, int charges) {
        // Out-of-range values are clamped to 0..5, for example -3 becomes 0 and 9 becomes 5.
        // Readers can therefore rely on the stored range.
        int clamped = Math.max(0, Math.min(charges, MAX_CHARGES));
        // CustomData.update rewrites the component on the stack and leaves any other custom keys
        // in place.
        CustomData.update(
                DataComponents.CUSTOM_DATA,
                stack,
                tag -> tag.putInt(SOUL_CHARGES_KEY, clamped)
        );
    }
}
