// Minecraft 1.21.1 stand-in.
package net.minecraft.core;

import java.util.LinkedHashMap;
import net.minecraft.resources.ResourceLocation;

public final class Registry<T> extends LinkedHashMap<ResourceLocation, T> {
	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		registry.put(id, value);
		return value;
	}

	public ResourceLocation getKey(T value) {
		// An unregistered value throws here, where Minecraft returns null.
		return entrySet().stream().filter(entry -> entry.getValue() == value).findFirst().orElseThrow().getKey();
	}
}
