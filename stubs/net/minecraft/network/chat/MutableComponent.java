// Minecraft 1.21.1 stand-in: no language is loaded, so its string is its key.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String key;
	private final Set<ChatFormatting> style = EnumSet.noneOf(ChatFormatting.class);

	MutableComponent(String key) { this.key = key; }

	public MutableComponent withStyle(ChatFormatting... formats) {
		style.addAll(List.of(formats));
		return this;
	}

	public Set<ChatFormatting> getStyle() { return style; }
	public String getString() { return key; }
}
