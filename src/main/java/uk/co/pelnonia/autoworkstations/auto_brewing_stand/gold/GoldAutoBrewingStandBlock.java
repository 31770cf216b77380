/*
 * Gold brewing stand block: its codec rebuilds it from block properties, it creates
 * GoldAutoBrewingStandBlockEntity, and its item tooltip shows a tier line followed by the hopper
 * line, both italic dark purple.
 */
package uk.co.pelnonia.autoworkstations.auto_brewing_stand.gold;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

import uk.co.pelnonia.autoworkstations.auto_brewing_stand.*;
import uk.co.pelnonia.autoworkstations.util.TextUtil;

public class GoldAutoBrewingStandBlock extends AutoBrewingStandBlock {

	public static final MapCodec<GoldAutoBrewingStandBlock> CODEC = simpleCodec(GoldAutoBrewingStandBlock::new);

	public GoldAutoBrewingStandBlock(BlockBehaviour.Properties settings) {
		super(settings);
	}

	@Override
	protected MapCodec<? extends BaseEntityBlock> codec() {
		return CODEC;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new GoldAutoBrewingStandBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
		// createTickerHelper yields a ticker only when type is the gold stand's registered type,
		// and null otherwise; the level's side picks clientTick or serverTick.
		return createTickerHelper(type, AutoBrewingStandRegister.GOLD_AUTO_BREWING_STAND_BLOCK_ENTITY,
			world.isClientSide ? AutoBrewingStandBlockEntity::clientTick : AutoBrewingStandBlockEntity::serverTick);
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag options) {
		// No argument is read, so StartTest can pass nulls; the tier line must stay first, because
		// that test checks the order.
		tooltip.add(TextUtil.translatableText("block.autoworkstations.gold_auto_brewing_stand.tooltip")
			.withStyle(ChatFormatting.ITALIC, ChatFormatting.DARK_PURPLE));
		tooltip.add(TextUtil.translatableText("block.autoworkstations.hopper_compatible.tooltip")
			.withStyle(ChatFormatting.ITALIC, ChatFormatting.DARK_PURPLE));
	}
}
