/*
 * Defines the iron tier of the auto anvil block and mirrors the gold tier apart from the block
 * entity class, the entity type checked by the ticker and the tooltip key. Ticking goes through
 * the static tick methods shared on `AutoAnvilBlockEntity`. The block entity type is taken from
 * `AutoAnvilRegister`, so that register must be filled before ticking is requested.
 */
package uk.co.pelnonia.autoworkstations.auto_anvil.iron;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import uk.co.pelnonia.autoworkstations.auto_anvil.AutoAnvilBlock;
import uk.co.pelnonia.autoworkstations.auto_anvil.AutoAnvilBlockEntity;
import uk.co.pelnonia.autoworkstations.auto_anvil.AutoAnvilRegister;
import uk.co.pelnonia.autoworkstations.util.TextUtil;

public class IronAutoAnvilBlock extends AutoAnvilBlock {

    /**
     * Codec built from the properties-only constructor; `codec()` returns this same instance, so
     * serialized block data holds only the properties.
     */
    public static final MapCodec<IronAutoAnvilBlock> CODEC = simpleCodec(IronAutoAnvilBlock::new);
    public IronAutoAnvilBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    /**
     * Creates the iron-tier block entity, whose type has to equal `IRON_AUTO_ANVIL_BLOCK_ENTITY`
     * for `getTicker` to return a ticker.
     */
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new IronAutoAnvilBlockEntity(pos, state);
    }

    /**
     * Both branches forward to static methods on `AutoAnvilBlockEntity`. Iron and gold therefore
     * tick through the same code, and tier-specific behaviour must come from the block entity
     * instance.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(
        Level world,
        BlockState state,
        BlockEntityType<T> type
    ) {
        // createTickerHelper yields no ticker unless the type is IRON_AUTO_ANVIL_BLOCK_ENTITY. The
        // client and the server each get their own static tick method.
        return world.isClientSide
            ? createTickerHelper(
                type,
                AutoAnvilRegister.IRON_AUTO_ANVIL_BLOCK_ENTITY,
                (tickWorld, pos, tickState, blockEntity) -> AutoAnvilBlockEntity.clientTick(
                    tickWorld,
                    pos,
                    tickState,
                    blockEntity
                )
            )
            : createTickerHelper(
                type,
                AutoAnvilRegister.IRON_AUTO_ANVIL_BLOCK_ENTITY,
                (tickWorld, pos, tickState, blockEntity) -> AutoAnvilBlockEntity.serverTick(
                    tickWorld,
                    pos,
                    tickState,
                    blockEntity
                )
            );
    }


    /**
     * Adds the iron description line followed by the shared hopper-compatibility line, both italic
     * dark purple; nothing depends on the stack or the tooltip flag.
     */
    @Override
    public void appendHoverText(
        ItemStack stack,
        Item.TooltipContext context,
        List<Component> tooltip,
        TooltipFlag options
    ) {
        tooltip.add(TextUtil.translatableText("block.autoworkstations.iron_auto_anvil.tooltip").withStyle(
            ChatFormatting.ITALIC,
            ChatFormatting.DARK_PURPLE
        ));

        tooltip.add(TextUtil.translatableText("block.autoworkstations.hopper_compatible.tooltip").withStyle(
            ChatFormatting.ITALIC,
            ChatFormatting.DARK_PURPLE
        ));
    }
}
