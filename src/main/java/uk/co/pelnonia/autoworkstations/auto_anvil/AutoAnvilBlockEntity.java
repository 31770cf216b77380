package uk.co.pelnonia.autoworkstations.auto_anvil;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Slot 0 holds the item to repair, 1 the material and 2 the repaired item. While the inputs fit,
 * progress counts up to the tier's work time.
 */
public class AutoAnvilBlockEntity extends BlockEntity implements WorldlyContainer {

	public static int SLOT_INPUT = 0;
	public static int SLOT_MATERIAL = 1;
	public static int SLOT_OUTPUT = 2;
	protected NonNullList<ItemStack> inventory = NonNullList.withSize(3, ItemStack.EMPTY);
	/**
	 * Ticks spent on the current repair. It is saved as a short. Tier times are 100 or 200, well
	 * inside that range.
	 */
	int progress;
	/**
	 * Not saved: each tier's constructor supplies it.
	 */
	int workTime;

	public AutoAnvilBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int workTime) {
		super(type, pos, state);
		this.workTime = workTime;
	}

	@Override
	public void loadAdditional(CompoundTag nbt, HolderLookup.Provider wrapperLookup) {
		super.loadAdditional(nbt, wrapperLookup);
		// A fresh list means slots absent from the tag come back empty instead of keeping stale
		// items.
		this.inventory = NonNullList.withSize(getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(nbt, this.inventory, wrapperLookup);
		// A missing key reads as 0.
		this.progress = nbt.getShort("Progress");
	}

	@Override
	protected void saveAdditional(CompoundTag nbt, HolderLookup.Provider wrapperLookup) {
		super.saveAdditional(nbt, wrapperLookup);
		ContainerHelper.saveAllItems(nbt, this.inventory, wrapperLookup);
		nbt.putShort("Progress", (short) this.progress);
	}

	/**
	 * The client does no work. Results reach it through the update packet.
	 */
	public static void clientTick(Level world, BlockPos pos, BlockState state, AutoAnvilBlockEntity blockEntity) {
	}

	public static void serverTick(Level world, BlockPos blockPos, BlockState blockState, AutoAnvilBlockEntity blockEntity) {
		ItemStack item = blockEntity.inventory.get(SLOT_INPUT);
		ItemStack material = blockEntity.inventory.get(SLOT_MATERIAL);

		// When the inputs stop fitting, the count starts again.
		if (!item.isDamaged() || !repairs(item, material) || !blockEntity.inventory.get(SLOT_OUTPUT).isEmpty()) {
			blockEntity.progress = 0;
			return;
		}
		// The increment comes first, so the repair finishes on the workTime-th tick in which the
		// inputs fit, e.g. tick 100 for gold.
		if (++blockEntity.progress < blockEntity.workTime) {
			return;
		}

		// As the anvil repairs: a second item adds its durability plus 12% of the maximum; each unit
		// of material restores a quarter, as many as the damage needs and the stack holds.
		ItemStack repaired = item.copy();
		// Worked example: 250 maximum, 200 damage, a second pickaxe at 100 damage gives 200 - 150
		// - 30 = 20. 12% is integer division: 250 * 12 / 100 = 30.
		int maxDamage = item.getMaxDamage();
		if (material.is(item.getItem())) {
			repaired.setDamageValue(item.getDamageValue() - (maxDamage - material.getDamageValue()) - maxDamage * 12 / 100);
			material.shrink(1);
		}
		// maxDamage / 4 is 62 for 250. The stack in slot 1 shrinks in place. A single second item
		// is already used up, so the loop then skips it.
		while (repaired.isDamaged() && !material.isEmpty()) {
			repaired.setDamageValue(repaired.getDamageValue() - maxDamage / 4);
			material.shrink(1);
		}

		// The material slot keeps whatever was not used.
		blockEntity.inventory.set(SLOT_OUTPUT, repaired);
		blockEntity.inventory.set(SLOT_INPUT, ItemStack.EMPTY);
		blockEntity.progress = 0;
		// This also queues a block update, so clients see the new slots.
		blockEntity.setChanged();
	}

	// The item's repair material, or a damageable item of the same kind.
	private static boolean repairs(ItemStack item, ItemStack material) {
		// Any damage on a same-kind item counts. Material is judged against slot 0, so it needs an
		// item there.
		return item.getItem().isValidRepairItem(item, material) || (material.is(item.getItem()) && material.isDamageableItem());
	}

	@Override
	public int[] getSlotsForFace(Direction dir) {
		// Every face reaches all three slots. The two checks below decide what goes in and out.
		return new int[] {SLOT_INPUT, SLOT_MATERIAL, SLOT_OUTPUT};
	}

	@Override
	public boolean canPlaceItemThroughFace(int slot, ItemStack stack, Direction dir) {
		// Top and bottom put a damageable item into slot 0; the sides put in what repairs it.
		if (dir == Direction.UP || dir == Direction.DOWN) {
			return slot == SLOT_INPUT && stack.isDamageableItem();
		}
		// Material is refused while slot 0 is empty, since what repairs depends on the item there.
		return slot == SLOT_MATERIAL && repairs(getItem(SLOT_INPUT), stack);
	}

	@Override
	public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction dir) {
		// Hoppers can pull out only the repaired item. Inputs never leave through a face.
		return slot == SLOT_OUTPUT;
	}

	// region Inventory

	@Override
	public int getContainerSize() {
		return this.inventory.size();
	}

	@Override
	public boolean isEmpty() {
		return this.inventory.stream().allMatch(ItemStack::isEmpty);
	}

	@Override
	public ItemStack getItem(int slot) {
		return this.inventory.get(slot);
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		return this.inventory.get(slot).split(amount);
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		// set returns the previous stack, so the removed item is handed back.
		return this.inventory.set(slot, ItemStack.EMPTY);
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
		// The list keeps its three slots, each reset to EMPTY.
		this.inventory.clear();
	}

	@Override
	public void setChanged() {
		// Only a ServerLevel has this chunk source, so the client side skips the call.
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
		// The packet carries the update tag, which is the full saved data: items and progress.
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider registryLookup) {
		return saveWithoutMetadata(registryLookup);
	}

	// endregion
}
