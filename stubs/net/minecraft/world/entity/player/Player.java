// Stand-in for Minecraft's player: a main hand, attributes from the held item, and the attack.
package net.minecraft.world.entity.player;

import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;

public class Player extends LivingEntity {
    private static final Map<Identifier, Double> BASE_VALUES = Map.of(Attributes.ATTACK_DAMAGE, 1.0, Attributes.ATTACK_SPEED, 4.0);

    private final String name;
    private ItemStack mainHand = ItemStack.EMPTY;

    public Player(Level level, String name, Vec3 position) {
        super(Identifier.parse("player"), level, position, 20.0f);
        this.name = name;
    }

    public Component getName() {
        return Component.literal(name);
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public void setMainHandItem(ItemStack stack) {
        mainHand = stack;
    }

    public double getAttributeValue(Identifier attribute) {
        // Adds every main-hand modifier with a matching attribute to a fixed base, ignoring slot
        // and operation, unlike Minecraft's attribute maps.
        double value = BASE_VALUES.get(attribute);
        for (ItemAttributeModifiers.Entry entry : mainHand.getItem().properties.attributes.modifiers()) {
            if (entry.attribute().equals(attribute)) value += entry.modifier().amount();
        }
        return value;
    }

    public void attack(Entity target) {
        if (NeoForge.EVENT_BUS.post(new AttackEntityEvent(this, target)).isCanceled()) return;
        if (!level().isClientSide() && target instanceof LivingEntity living && living.isAlive()) {
            // Deals the flat attack damage with no cooldown, critical hit, sweep or knockback,
            // unlike Minecraft.
            living.hurt((float) getAttributeValue(Attributes.ATTACK_DAMAGE));
        }
    }
}
