// Stand-in for Minecraft's signed-in user: only the name the game was started with.
package net.minecraft.client;

public class User {
    private final String name;

    public User(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
