// Stand-in for Minecraft's typed key of an item stack's data component.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
