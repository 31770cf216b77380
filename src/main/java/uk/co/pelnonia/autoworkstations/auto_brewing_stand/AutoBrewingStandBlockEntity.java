/*
 * Runs an automated brewing stand: eight slots hold blaze powder fuel, one ingredient, three input
 * bottles (A, slots 2–4) and three outputs (B, slots 5–7). On the server, each tick refills fuel,
 * counts `brewTime` down, brews the A bottles and moves them into B, pausing while an output slot
 * is still occupied. `propertyDelegate` exposes `brewTime`, `fuel` and `brewTimeStart` to the
 * menu. `setChanged` pushes the full saved data to clients. Hoppers insert ingredients through top
 * and bottom, fuel and bottles through the sides, and extract only from B.
 */
package uk.co.pelnonia.autoworkstations.auto_brewing_stand;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BrewingStandBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import uk.co.pelnonia.autoworkstations.util.TextUtil;

public class AutoBrewingStandBlockEntity extends BlockEntity implements WorldlyContainer, MenuProvider {

	/**
	 * Slot layout: 0 is fuel, 1 is the ingredient, 2–4 are A bottles, 5–7 are B outputs. The
	 * START/END bounds are inclusive, and every loop below relies on A and B each spanning three
	 * slots at the same offsets.
	 */
	public static int INVENTORY_SIZE = 8;
	protected NonNullList<ItemStack> inventory = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);

	public static int SLOT_BLAZE_POWDER = 0;
	public static int SLOT_INPUT = 1;
	public static int SLOT_POTION_A_START = 2;
	public static int SLOT_POTION_A_END = 4;
	public static int SLOT_POTION_B_START = 5;
	public static int SLOT_POTION_B_END = 7;

	/**
	 * Ticks left in the current brew; 0 means idle, and a positive value means a brew is in
	 * progress.
	 */
	int brewTime;

	/**
	 * Brews still paid for; one blaze powder adds 20, and each brew start spends one.
	 */
	int fuel;

	/**
	 * Ingredient item captured when a brew starts; if the input slot later holds a different item,
	 * the brew is cancelled.
	 */
	private Item itemBrewing;

	/**
	 * Bottle occupancy from the last block-state write, compared each tick so the world is only
	 * updated when it changes.
	 */
	private boolean[] slotsFilledLastTick;

	/**
	 * Length of one brew in ticks; 400 is replaced by the value each subclass passes to the
	 * constructor.
	 */
	int brewTimeStart = 400;

	public AutoBrewingStandBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int brewTimeStart) {
		super(type, pos, state);
		this.brewTimeStart = brewTimeStart;
	}

	@Override
	public void loadAdditional(CompoundTag nbt, HolderLookup.Provider wrapperLookup) {
		super.loadAdditional(nbt, wrapperLookup);
		// Starts from a fresh empty list so any slot missing from the tag ends up empty instead of
		// keeping stale items.
		this.inventory = NonNullList.withSize(getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(nbt, this.inventory, wrapperLookup);
		// Stored as a short and a byte; a fuel count of at most 20 from one refill fits the byte
		// without loss.
		this.brewTime = nbt.getShort("BrewTime");
		this.fuel = nbt.getByte("Fuel");
	}

	@Override
	protected void saveAdditional(CompoundTag nbt, HolderLookup.Provider wrapperLookup) {
		super.saveAdditional(nbt, wrapperLookup);
		ContainerHelper.saveAllItems(nbt, this.inventory, wrapperLookup);
		nbt.putShort("BrewTime", (short) this.brewTime);
		nbt.putByte("Fuel", (byte) this.fuel);
	}

	/**
	 * Menu-facing view of the three counters: index 0 is `brewTime`, 1 is `fuel`, 2 is
	 * `brewTimeStart`. Reads of other indices return 0, and writes to them are ignored.
	 */
	protected final ContainerData propertyDelegate = new ContainerData() {
		@Override
		public int get(int index) {
			switch (index) {
			case 0:
				return brewTime;
			case 1:
				return fuel;
			case 2:
				return brewTimeStart;
			default:
				return 0;
			}
		}

		@Override
		public void set(int index, int value) {
			switch (index) {
			case 0:
				AutoBrewingStandBlockEntity.this.brewTime = value;
				break;
			case 1:
				AutoBrewingStandBlockEntity.this.fuel = value;
				break;
			case 2:
				AutoBrewingStandBlockEntity.this.brewTimeStart = value;
			}
		}

		@Override
		public int getCount() {
			return 3;
		}
	};

	public static void clientTick(Level world, BlockPos pos, BlockState state, AutoBrewingStandBlockEntity blockEntity) {

	}

	public static void serverTick(Level world, BlockPos blockPos, BlockState blockState, AutoBrewingStandBlockEntity blockEntity) {
		// Fuel is refilled only once the counter is used up, so at most one powder is consumed per
		// empty counter.
		ItemStack fuelStack = blockEntity.inventory.get(SLOT_BLAZE_POWDER);
		if (blockEntity.fuel <= 0 && fuelStack.is(Items.BLAZE_POWDER)) {
            blockEntity.fuel = 20;
            fuelStack.shrink(1);
            blockEntity.setChanged();
        }

		ItemStack inputStack = blockEntity.inventory.get(SLOT_INPUT);

		boolean canCraft = canCraft(blockEntity.inventory, world);

		// Example with `brewTimeStart` 400: the start tick sets 400, and the 400th later decrement
		// reaches 0 and triggers `craft`, unless paused ticks delay it.
		if (blockEntity.brewTime > 0) {

			for(int i=0; i<=2; i++) {
				// Pause brewing while a filled potion slot's output slot is still occupied
				if(!blockEntity.inventory.get(SLOT_POTION_A_START + i).isEmpty() && !blockEntity.inventory.get(SLOT_POTION_B_START + i).isEmpty()) {
					return;
				}
			}

			blockEntity.brewTime--;			
			if (blockEntity.brewTime == 0 && canCraft) {
				craft(world, blockPos, blockEntity.inventory);

				for(int i=0; i<=2; i++) {
					if(!blockEntity.inventory.get(SLOT_POTION_A_START + i).isEmpty()) {
						// Each brewed A bottle moves into the matching B slot. The pause check
						// earlier in this tick ensured that the B slot behind each filled A slot
						// is empty.
						blockEntity.inventory.set(SLOT_POTION_B_START + i, blockEntity.inventory.get(SLOT_POTION_A_START + i));
						blockEntity.inventory.set(SLOT_POTION_A_START + i, ItemStack.EMPTY);
					}
				}

				blockEntity.setChanged();
			} else if (!canCraft || !inputStack.is(blockEntity.itemBrewing)) {
				blockEntity.brewTime = 0;
				blockEntity.setChanged();
			}
		} else if (canCraft && blockEntity.fuel > 0) {
			blockEntity.fuel--;
			blockEntity.brewTime = blockEntity.brewTimeStart;
			blockEntity.itemBrewing = inputStack.getItem();
			blockEntity.setChanged();
		}

		// The block state is written only when bottle occupancy changes. slotsFilledLastTick starts
		// null, so the first tick always writes. UPDATE_CLIENTS notifies clients without updating
		// neighbours.
		boolean[] slotsFilled = blockEntity.getPotionASlotsFilled(blockEntity);
		if (!Arrays.equals(slotsFilled, blockEntity.slotsFilledLastTick)) {
            blockEntity.slotsFilledLastTick = slotsFilled;
            if (!(blockState.getBlock() instanceof BrewingStandBlock)) {
                return;
            }
            for(int i = 0; i < BrewingStandBlock.HAS_BOTTLE.length; ++i) {
                blockState = blockState.setValue(BrewingStandBlock.HAS_BOTTLE[i], slotsFilled[i]);
            }
            world.setBlock(blockPos, blockState, Block.UPDATE_CLIENTS);
        }
	}

	/**
	 * Reads this entity's own inventory; result index 0–2 matches A slots 2–4 and the order of
	 * `BrewingStandBlock.HAS_BOTTLE`.
	 */
	public boolean[] getPotionASlotsFilled(AutoBrewingStandBlockEntity blockEntity) {
		boolean[] slotsFilled = new boolean[3];
		for(int i=SLOT_POTION_A_START; i<=SLOT_POTION_A_END; i++) {
			if(!inventory.get(i).isEmpty()) {
				slotsFilled[i-SLOT_POTION_A_START] = true;
			}
		}
		return slotsFilled;
	}

	/**
	 * True only with a non-empty, recognised ingredient and at least one non-empty A bottle for
	 * which a mix exists with it.
	 */
	private static boolean canCraft(NonNullList<ItemStack> slots, Level world) {
		ItemStack input = slots.get(SLOT_INPUT);

		if (input.isEmpty()) {
			return false;
		}

		if (!world.potionBrewing().isIngredient(input)) {
			return false;
		}
		
		for(int i=SLOT_POTION_A_START; i<=SLOT_POTION_A_END; i++) {
			ItemStack bottleStack = slots.get(i);
			if(!bottleStack.isEmpty() && world.potionBrewing().hasMix(bottleStack, input)) {
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Runs `potionBrewing().mix` over all three A slots, including empty ones and bottles with no
	 * mix, then consumes one ingredient.
	 */
	private static void craft(Level world, BlockPos pos, NonNullList<ItemStack> slots) {
		ItemStack inputStack = slots.get(SLOT_INPUT);

		for(int i=SLOT_POTION_A_START; i<=SLOT_POTION_A_END; i++) {
			slots.set(i, world.potionBrewing().mix(inputStack, slots.get(i)));
		}

		// Read before shrinking: an emptied stack reads as air, which leaves nothing behind.
		Item inputItem = inputStack.getItem();
		inputStack.shrink(1);

		// Example: a last single ingredient with a remainder item is replaced by that remainder in
		// the input slot; with two or more, the remainder is dropped at the block's corner
		// coordinates.
		if (inputItem.hasCraftingRemainingItem()) {
			ItemStack newInputStack = new ItemStack(inputItem.getCraftingRemainingItem());
			if (inputStack.isEmpty()) {
				inputStack = newInputStack;
			} else {
				Containers.dropItemStack(world, pos.getX(), pos.getY(), pos.getZ(), newInputStack);
			}
		}

		slots.set(SLOT_INPUT, inputStack);
	}

	/**
	 * Names the menu after the block's own translation key, so each tier shows its own title.
	 */
	public Component getDisplayName() {
		return TextUtil.translatableText(getBlockState().getBlock().getDescriptionId());
	}
	
	@Nullable
	public AbstractContainerMenu createMenu(int syncId, Inventory inv, Player player) {
		// Passes this entity as the container together with `propertyDelegate`, so the menu can
		// see the slots and the brewing counters.
		return new AutoBrewingStandScreenHandler(syncId, inv, this, this.propertyDelegate);
	}

	@Override
	public int[] getSlotsForFace(Direction dir) {
		int[] result = new int[inventory.size()];
		for(int i=0; i<result.length; i++) {
			result[i] = i;
		}
		return result;
	}
	
	@Override
	public boolean canPlaceItemThroughFace(int slot, ItemStack stack, @Nullable Direction dir) {
		// Top and bottom accept only a valid ingredient, and only into the input slot.
		if(dir == Direction.UP || dir == Direction.DOWN) {
			return slot == SLOT_INPUT && level.potionBrewing().isIngredient(stack);
		}
		
		if(slot == SLOT_BLAZE_POWDER) {
			return stack.is(Items.BLAZE_POWDER);
		}
		
		// Sides accept potion-type items or glass bottles into an A slot only while it is empty,
		// so automation places one bottle per slot.
		if(slot >= SLOT_POTION_A_START && slot <= SLOT_POTION_A_END) {
			return (
				stack.is(Items.POTION) ||
				stack.is(Items.SPLASH_POTION) ||
				stack.is(Items.LINGERING_POTION) ||
				stack.is(Items.GLASS_BOTTLE)
			) && getItem(slot).isEmpty();
		}
		
		return false;
	}

	@Override
	public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction dir) {
		// Extraction is allowed from the B output slots on any face, and from no other slot.
		return slot >= SLOT_POTION_B_START && slot <= SLOT_POTION_B_END;
	}

	// region Inventory
	
	@Override
	public int getContainerSize() {
		return this.inventory.size();
	}
	
	@Override
	public boolean isEmpty() {
		for(ItemStack itemStack : inventory) {
			if(!itemStack.isEmpty()) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public ItemStack getItem(int slot) {
		return this.inventory.get(slot);
	}
	
	@Override
	public ItemStack removeItem(int slot, int amount) {
		// Example: taking 2 from a stack of 5 shrinks the slot to 3 and returns a copy counted 2.
		// Taking the whole count clears the slot through `removeItemNoUpdate`. Neither path calls
		// `setChanged`.
		if(amount == 0) {
			return ItemStack.EMPTY;
		}

		if (amount == this.inventory.get(slot).getCount()) {
			return this.removeItemNoUpdate(slot);
		} else {
			ItemStack toRet = this.inventory.get(slot).copy();
			this.inventory.get(slot).shrink(amount);
			toRet.setCount(amount);
			return toRet;
		}
	}
	
	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack toRet = this.inventory.get(slot).copy();
		this.inventory.set(slot, ItemStack.EMPTY);
		return toRet;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		this.inventory.set(slot, stack);
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}
	
	@Override
	public void clearContent() {
		this.inventory.clear();
	}
	
	@Override
	public void setChanged() {
		// `blockChanged` queues this position for an update to clients tracking the chunk, and
		// those clients receive the packet from `getUpdatePacket`.
		boolean serverSide = this.hasLevel() && !this.getLevel().isClientSide();
		super.setChanged();
		if (serverSide) {
			((ServerLevel) level).getChunkSource().blockChanged(this.getBlockPos());
		}
	}
	
	// endregion
	
	// region Client Sync

	@Override
	public Packet<ClientGamePacketListener> getUpdatePacket() {
		// The packet carries `getUpdateTag`, which is the full saved data including inventory, so
		// clients can render the bottles and slots.
		return ClientboundBlockEntityDataPacket.create(this);
	}

	public CompoundTag getUpdateTag(HolderLookup.Provider registryLookup) {
		return saveWithoutMetadata(registryLookup);
	}
	
	// endregion
}
