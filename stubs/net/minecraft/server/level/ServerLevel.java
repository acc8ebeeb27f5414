// Stand-in for Minecraft's server level: prints the sounds and particle bursts it is asked for.
package net.minecraft.server.level;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    public void playSound(Player except, double x, double y, double z, Identifier sound, SoundSource source,
                          float volume, float pitch) {
        System.out.printf("sound %s at (%.2f, %.2f, %.2f) volume %.1f pitch %.1f%n", sound, x, y, z, volume, pitch);
    }

    public void sendParticles(Identifier particle, double x, double y, double z, int count,
                              double xSpread, double ySpread, double zSpread, double speed) {
        // Prints only the type, count and position; spread and speed are ignored.
        System.out.printf("particles %s x%d at (%.2f, %.2f, %.2f)%n", particle, count, x, y, z);
    }
}
