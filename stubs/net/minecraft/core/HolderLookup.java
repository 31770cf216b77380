// Minecraft 1.21.1 stand-in: nothing is looked up through it here.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
