// Minecraft 1.21.1 stand-in.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent translatable(String key) { return new MutableComponent(key); }
}
