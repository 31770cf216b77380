// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public abstract class BrewingStandBlock extends Block {
	/**
	 * These properties carry no names, while Minecraft names each of the three.
	 */
	public static final BooleanProperty[] HAS_BOTTLE = {new BooleanProperty(), new BooleanProperty(), new BooleanProperty()};

	protected BrewingStandBlock(BlockBehaviour.Properties properties) { super(properties); }
}
