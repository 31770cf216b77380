/*
 * Wraps a class_1278 in a Fabric Transfer API item storage. For a named side, it returns the plain
 * InventoryStorage. For no side, each slot is wrapped in WholeBlockSlot, and the wrappers are
 * merged with CombinedSlottedStorage. Each insert or extract through a wrapper first scans every
 * class_2350 value and lets the operation through only if some side lists the slot and accepts the
 * stack. Read-only queries pass straight to the backing slot.
 */
package uk.co.pelnonia.autoworkstations.util;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.item.InventoryStorage;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.base.CombinedSlottedStorage;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleSlotStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_1278;
import net.minecraft.class_1799;
import net.minecraft.class_2350;

import org.jetbrains.annotations.Nullable;

/**
 * Builds the item Storage Transfer API adapter for a workstation
 * inventory, gated by its can-insert/can-extract rules.
 * <p>
 * With no side, the whole block exposes a single merged slot view, so each
 * slot becomes reachable iff it is insertable/extractable from ANY side.
 * With an explicit side, exposure is that side's exact view.
 */
public final class WorkstationItemStorage {
    private WorkstationItemStorage() {
    }

    public static Storage<ItemVariant> of(class_1278 inventory, @Nullable class_2350 side) {
        InventoryStorage backing = InventoryStorage.of(inventory, side);
        // With a side given, InventoryStorage already applies that side's rules, so no extra
        // wrapping is needed.
        if (side != null) {
            return backing;
        }
        List<SingleSlotStorage<ItemVariant>> slots = backing.getSlots();
        List<SingleSlotStorage<ItemVariant>> bounded = new ArrayList<>(slots.size());
        for (int slot = 0; slot < slots.size(); slot++) {
            // Each wrapper keeps its slot index so the any-side checks can ask the inventory about
            // that exact slot.
            bounded.add(new WholeBlockSlot(inventory, slot, slots.get(slot)));
        }
        return new CombinedSlottedStorage<>(bounded);
    }

    /**
     * This scans sides in enum order and stops at the first side that both lists the slot and
     * passes method_5492. For example, if slot 2 is listed only for one side and method_5492
     * accepts the stack there, the result is true. If no side lists the slot, the result is false.
     */
    public static boolean insertableFromAnySide(class_1278 inventory, int slot, class_1799 stack) {
        for (class_2350 side : class_2350.values()) {
            // The reachability test comes first so method_5492 is never asked about a slot that
            // this side does not list.
            if (reachableFrom(inventory, slot, side) && inventory.method_5492(slot, stack, side)) {
                return true;
            }
        }
        return false;
    }

    public static boolean extractableFromAnySide(class_1278 inventory, int slot, class_1799 stack) {
        for (class_2350 side : class_2350.values()) {
            if (reachableFrom(inventory, slot, side) && inventory.method_5493(slot, stack, side)) {
                return true;
            }
        }
        return false;
    }

    private static boolean reachableFrom(class_1278 inventory, int slot, class_2350 side) {
        // This is a linear search over the side's slot array. An empty array gives false.
        for (int available : inventory.method_5494(side)) {
            if (available == slot) {
                return true;
            }
        }
        return false;
    }

    /**
     * A single slot reachable through the whole-block view. Adds the
     * whole-block can-insert/extract rules on top of the backing slot.
     */
    private static final class WholeBlockSlot implements SingleSlotStorage<ItemVariant> {
        private final class_1278 inventory;
        private final int slot;
        private final SingleSlotStorage<ItemVariant> backing;

        private WholeBlockSlot(class_1278 inventory, int slot, SingleSlotStorage<ItemVariant> backing) {
            this.inventory = inventory;
            this.slot = slot;
            this.backing = backing;
        }

        @Override
        public long insert(ItemVariant resource, long maxAmount, TransactionContext transaction) {
            // The rules are checked on a stack made from the resource, not on the amount. A
            // refusal returns 0 and leaves the transaction untouched.
            if (!insertableFromAnySide(this.inventory, this.slot, resource.toStack())) {
                return 0;
            }
            return this.backing.insert(resource, maxAmount, transaction);
        }

        @Override
        public long extract(ItemVariant resource, long maxAmount, TransactionContext transaction) {
            // Extraction mirrors insertion but uses method_5493. A slot can therefore be
            // extractable through one side and insertable through another.
            if (!extractableFromAnySide(this.inventory, this.slot, resource.toStack())) {
                return 0;
            }
            return this.backing.extract(resource, maxAmount, transaction);
        }

        /**
         * The queries below pass straight through, so the contents and version seen here always
         * match the backing slot.
         */
        @Override
        public boolean isResourceBlank() {
            return this.backing.isResourceBlank();
        }

        @Override
        public ItemVariant getResource() {
            return this.backing.getResource();
        }

        @Override
        public long getAmount() {
            return this.backing.getAmount();
        }

        @Override
        public long getCapacity() {
            return this.backing.getCapacity();
        }

        @Override
        public long getVersion() {
            return this.backing.getVersion();
        }
    }
}
