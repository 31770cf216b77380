// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import java.util.*;
import java.util.function.Function;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public abstract class Block extends BlockBehaviour {
	public static final int UPDATE_CLIENTS = 2;
	private final BlockState defaultBlockState = new BlockState(this);

	/**
	 * The properties are dropped here, where Minecraft keeps them for strength, sound and other
	 * behaviour.
	 */
	protected Block(BlockBehaviour.Properties properties) { }

	public static <B extends Block> MapCodec<B> simpleCodec(Function<BlockBehaviour.Properties, B> factory) { return new MapCodec<>() { }; }

	public final BlockState defaultBlockState() { return defaultBlockState; }

	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
		return "block." + id.getNamespace() + "." + id.getPath();
	}

	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) { }
}
