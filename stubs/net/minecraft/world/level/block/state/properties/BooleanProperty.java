// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level.block.state.properties;

/**
 * Has no name or values, unlike Minecraft's.
 */
public final class BooleanProperty {
}
