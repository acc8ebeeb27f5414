// Stand-in for Minecraft's NBT compound, holding int values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CompoundTag {
    private final Map<String, Integer> values = new LinkedHashMap<>();

    public int getIntOr(String key, int fallback) {
        return values.getOrDefault(key, fallback);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public String toString() {
        // Prints Java map form {key=value}, not Minecraft's SNBT {key:value}.
        return values.toString();
    }
}
