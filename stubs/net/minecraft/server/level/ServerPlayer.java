// Stand-in for Minecraft's server-side player.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
    /**
     * Minecraft's constructor needs a server and a profile.
     */
    public ServerPlayer(ServerLevel level, String name, Vec3 position) {
        super(level, name, position);
    }
}
