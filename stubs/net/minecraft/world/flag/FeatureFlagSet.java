// Minecraft 1.21.1 stand-in.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
	public static FeatureFlagSet of() { return new FeatureFlagSet(); }
}
