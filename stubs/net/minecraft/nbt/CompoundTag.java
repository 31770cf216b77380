// Minecraft 1.21.1 stand-in: stacks are kept as copies, not encoded.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
	public void putByte(String key, byte value) { put(key, value); }
	public void putShort(String key, short value) { put(key, value); }
	public byte getByte(String key) { return get(key) instanceof Number number ? number.byteValue() : 0; }
	public short getShort(String key) { return get(key) instanceof Number number ? number.shortValue() : 0; }
}
