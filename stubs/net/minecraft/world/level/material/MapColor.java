// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level.material;

public class MapColor {
	/**
	 * Carries no colour value, unlike Minecraft's.
	 */
	public static final MapColor COLOR_GRAY = new MapColor();
	public static final MapColor GOLD = new MapColor();
}
