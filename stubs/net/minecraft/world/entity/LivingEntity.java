// Stand-in for Minecraft's living entity: health, effects and death.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private float health;
    private Player lastHurtByPlayer;

    public LivingEntity(Identifier type, Level level, Vec3 position, float health) {
        super(type, level, position);
        this.health = health;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0f, health);
    }

    public boolean isAlive() {
        return health > 0.0f;
    }

    public void hurt(float amount) {
        // Subtracts directly, with no armor, immunity frames or damage events as in Minecraft.
        setHealth(health - amount);
    }

    public void setLastHurtByPlayer(Player player, int memoryTime) {
        // memoryTime is ignored, so the player stays credited indefinitely.
        lastHurtByPlayer = player;
    }

    public Player getKillCredit() {
        return lastHurtByPlayer;
    }

    public void kill(ServerLevel level) {
        health = 0.0f;
    }

    public boolean addEffect(MobEffectInstance effect) {
        return effects.add(effect);
    }

    public List<MobEffectInstance> getActiveEffects() {
        return effects;
    }
}
