// Stand-in for Minecraft's entity: type, level, position, motion and ground contact.
package net.minecraft.world.entity;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Identifier type;
    private final Level level;
    private final Vec3 position;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    /**
     * Starts true here, unlike Minecraft's false, so entities stand on the ground until
     * setOnGround(false).
     */
    private boolean onGround = true;
    public boolean hurtMarked;

    public Entity(Identifier type, Level level, Vec3 position) {
        this.type = type;
        this.level = level;
        this.position = position;
    }

    public Identifier getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public Vec3 position() {
        return position;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }
}
