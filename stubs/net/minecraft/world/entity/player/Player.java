// Minecraft 1.21.1 stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player {
	private final Level level;
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;

	public Player(Level level) { this.level = level; }

	public Level level() { return level; }
	public Inventory getInventory() { return inventory; }
	/**
	 * Always uses container id 1, where Minecraft's server player counts ids upward.
	 */
	public void openMenu(MenuProvider menu) { containerMenu = menu.createMenu(1, inventory, this); }
}
