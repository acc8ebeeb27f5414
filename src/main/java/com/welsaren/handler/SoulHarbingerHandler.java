package com.welsaren.handler;

import com.welsaren.WelsaRen;
import com.welsaren.item.SoulHarbingerItem;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;

/**
 * Handles the Void Eruption combat mechanic for the Soul Harbinger.
 *
 * Mechanic:
 * - Each hit on an entity adds 1 Soul Charge (max 5).
 * - At 5/5 Soul Charges, the next hit while airborne triggers "Void Eruption":
 *     1. Apply Wither effect to the target (3s, Amplifier 1)
 *     2. Launch the target upward (Y velocity boost)
 *     3. Deal 8.0 bonus void damage (4 hearts)
 *     4. Play powerful combat sound + void particle burst
 *     5. Reset Soul Charges to 0
 */
public class SoulHarbingerHandler {

    // ── Tuning constants ─────────────────────────────────────────────────────
    private static final float ERUPTION_BONUS_DAMAGE  = 8.0f;   // 4 full hearts
    /**
     * 60 ticks at 20 ticks per second equals 3 seconds.
     */
    private static final int   WITHER_DURATION_TICKS  = 60;     // 3 seconds
    private static final int   WITHER_AMPLIFIER       = 1;      // Level II Wither
    /**
     * This value replaces the target's Y velocity rather than adding to it.
     */
    private static final double LAUNCH_VELOCITY_Y     = 1.8;    // Upward launch strength

    /**
     * Registers this handler on the NeoForge game event bus.
     * Called once during mod initialisation.
     */
    public static void register() {
        // The listener is added to the game bus, not the mod bus, because AttackEntityEvent is a
        // gameplay event.
        NeoForge.EVENT_BUS.addListener(SoulHarbingerHandler::onAttack);
        WelsaRen.LOGGER.info("SoulHarbingerHandler registered.");
    }

    /**
     * Fired when a player left-clicks (attacks) any entity.
     * We intercept this event to track Soul Charges and trigger Void Eruption.
     *
     * @param event The NeoForge attack entity event.
     */
    private static void onAttack(AttackEntityEvent event) {
        Player player = event.getEntity();

        // ── Guard: only run on the logical server side ─────────────────────
        if (player.level().isClientSide()) return;
        // This check guarantees the ServerLevel cast below. Removing the client-side guard would
        // let a client level reach that cast.
        if (!(player instanceof ServerPlayer serverPlayer)) return;

        // ── Guard: player must have a Soul Harbinger in main hand ──────────
        ItemStack stack = player.getMainHandItem();
        // Only the main hand counts. A Soul Harbinger held in the off hand neither charges nor
        // erupts.
        if (!(stack.getItem() instanceof SoulHarbingerItem)) return;

        // ── Guard: target must be a LivingEntity ──────────────────────────
        if (!(event.getTarget() instanceof LivingEntity target)) return;

        // This cast is valid because the earlier client-side check returned early.
        ServerLevel serverLevel = (ServerLevel) player.level();
        Vec3 targetPos = target.position();

        // ── Check charge state ─────────────────────────────────────────────
        int currentCharges = SoulHarbingerItem.getSoulCharges(stack);

        // Determine if player is airborne (falling or off the ground)
        boolean isFalling = player.getDeltaMovement().y < -0.1 || !player.onGround();

        // Eruption needs a full 5 charges and the player off the ground. At 5 charges on the
        // ground, the else branch re-saves 5 because of the min cap. The event is not cancelled,
        // so the normal attack still lands in addition to the eruption.
        if (currentCharges >= SoulHarbingerItem.MAX_CHARGES && isFalling) {
            // ── Trigger Void Eruption ──────────────────────────────────────
            triggerVoidEruption(serverLevel, serverPlayer, target, stack, targetPos);
        } else {
            // ── Accumulate Soul Charge ─────────────────────────────────────
            int newCharges = Math.min(currentCharges + 1, SoulHarbingerItem.MAX_CHARGES);
            // The stack is the held item itself, so the write persists on the player's weapon.
            SoulHarbingerItem.setSoulCharges(stack, newCharges);

            // Subtle visual feedback on each charge gain
            spawnChargeParticles(serverLevel, targetPos, newCharges);
            // Debug level is used because this fires on every qualifying hit.
            WelsaRen.LOGGER.debug("Soul Harbinger: player={} charges={}/{}",
                    serverPlayer.getName().getString(), newCharges, SoulHarbingerItem.MAX_CHARGES);
        }
    }

    /**
     * Executes the full Void Eruption effect:
     * Wither + upward launch + 8.0 bonus damage + particles + sound.
     *
     * @param serverLevel The server-side level instance.
     * @param player      The attacking player.
     * @param target      The struck entity.
     * @param stack       The Soul Harbinger ItemStack.
     * @param pos         World position of the target (for FX placement).
     */
    private static void triggerVoidEruption(ServerLevel serverLevel, ServerPlayer player,
                                             LivingEntity target, ItemStack stack, Vec3 pos) {
        // 1. Apply Wither effect (3 seconds, Level II)
        target.addEffect(new MobEffectInstance(
                MobEffects.WITHER,
                WITHER_DURATION_TICKS,   // duration in ticks
                WITHER_AMPLIFIER,        // amplifier (0 = Level I, 1 = Level II)
                false,                   // ambient (beacon-style particles)
                true,                    // visible particles
                true                     // show icon in HUD
        ));

        // 2. Launch target upward into the air
        Vec3 current = target.getDeltaMovement();
        // Horizontal velocity is kept, so knockback direction from the hit survives while Y
        // becomes a fixed 1.8.
        target.setDeltaMovement(current.x, LAUNCH_VELOCITY_Y, current.z);
        // Without this flag, clients would not see the velocity change until some later sync.
        target.hurtMarked = true; // forces the server to sync the new velocity to clients

        // 3. Deal 8.0 bonus void damage (4 hearts) — bypasses armor
        float newHealth = target.getHealth() - ERUPTION_BONUS_DAMAGE;
        // The health is set directly, so armour, resistance and damage events never see this
        // damage. For example, 20 health becomes 12, while 8 or less kills outright.
        if (newHealth <= 0.0f) {
            target.setLastHurtByPlayer(player, 100); // player gets the kill, experience and loot
            // kill is used rather than setHealth(0) so the normal death handling runs.
            target.kill(serverLevel);
        } else {
            target.setHealth(newHealth);
        }

        // 4. Play powerful combat roar + impact
        serverLevel.playSound(
                null,                                                 // null = no player excluded
                pos.x, pos.y, pos.z,
                SoundEvents.TOTEM_USE,                                // totem activation sound
                SoundSource.PLAYERS,
                1.0f,                                                 // volume
                0.6f                                                  // pitch — lower = more ominous
        );
        // Two sounds are layered at the same spot. A null player means everyone nearby hears them,
        // including the attacker.
        serverLevel.playSound(
                null,
                pos.x, pos.y, pos.z,
                SoundEvents.WITHER_HURT,                              // Wither hurt grunt
                SoundSource.PLAYERS,
                0.8f,
                1.2f
        );

        // 5. Void + Soul particle burst around the target
        serverLevel.sendParticles(
                ParticleTypes.SOUL_FIRE_FLAME,                        // dark blue-teal void particles
                pos.x, pos.y + 1.0, pos.z,                            // center of body
                60,                                                   // particle count
                0.8, 0.8, 0.8,                                        // spread (X, Y, Z)
                0.05                                                  // speed
        );
        // A few explosion particles add a flash. They are visual only and deal no block or entity
        // damage.
        serverLevel.sendParticles(
                ParticleTypes.EXPLOSION,
                pos.x, pos.y + 0.5, pos.z,
                5,
                0.4, 0.4, 0.4,
                0.1
        );
        // These are placed higher than the flame burst so the soul particles rise above the body.
        serverLevel.sendParticles(
                ParticleTypes.SOUL,
                pos.x, pos.y + 1.5, pos.z,
                30,
                0.5, 0.5, 0.5,
                0.08
        );

        // 6. Reset Soul Charges to 0
        SoulHarbingerItem.setSoulCharges(stack, 0);

        // Logged at info level because eruptions are rare compared to charge gains.
        WelsaRen.LOGGER.info("Void Eruption triggered! Player={} Target={}",
                player.getName().getString(),
                target.getType().toString());
    }

    /**
     * Spawns a small soul particle burst to signal a new Soul Charge was gained.
     * Intensity increases with each charge.
     */
    private static void spawnChargeParticles(ServerLevel serverLevel, Vec3 pos, int charges) {
        // Charges run from 1 to 5 here, giving 3 to 15 particles.
        int count = charges * 3; // More particles as charges build
        serverLevel.sendParticles(
                ParticleTypes.SOUL_FIRE_FLAME,
                pos.x, pos.y + 0.5, pos.z,
                count,
                0.3, 0.3, 0.3,
                0.02
        );
    }
}
