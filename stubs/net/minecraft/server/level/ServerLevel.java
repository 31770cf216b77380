// Minecraft 1.21.1 stand-in, and its own chunk source.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final Set<BlockPos> changedBlocks = new HashSet<>();

	public ServerLevel() { super(false); }

	public ServerLevel getChunkSource() { return this; }
	public void blockChanged(BlockPos pos) { changedBlocks.add(pos); }
}
