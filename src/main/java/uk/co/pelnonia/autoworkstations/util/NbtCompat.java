/*
 * Static helpers read typed values from a class_2487 by key, each passing a fixed default to the
 * matching getter. They also store and read a UUID through class_4844.field_25122. Nothing is
 * cached, so each call goes straight to the given object.
 */
package uk.co.pelnonia.autoworkstations.util;

import java.util.UUID;

import net.minecraft.class_2487;
import net.minecraft.class_4844;

import org.jetbrains.annotations.Nullable;

/**
 * NBT read/write helpers; absent keys yield 0 / false / an empty array / null.
 */
public final class NbtCompat {
    private NbtCompat() {
    }

    public static int getInt(class_2487 nbt, String key) {
        return nbt.method_68083(key, 0);
    }

    public static short getShort(class_2487 nbt, String key) {
        return nbt.method_68565(key, (short) 0);
    }

    public static byte getByte(class_2487 nbt, String key) {
        return nbt.method_68562(key, (byte) 0);
    }

    public static float getFloat(class_2487 nbt, String key) {
        return nbt.method_66563(key, 0f);
    }

    public static boolean getBoolean(class_2487 nbt, String key) {
        return nbt.method_68566(key, false);
    }

    public static int[] getIntArray(class_2487 nbt, String key) {
        // method_10561 returns an Optional, and a fresh zero-length array is built on each miss,
        // so callers can loop over the result without a null check.
        return nbt.method_10561(key).orElseGet(() -> new int[0]);
    }

    public static void putUUID(class_2487 nbt, String key, UUID value) {
        nbt.method_67494(key, class_4844.field_25122, value);
    }

    @Nullable
    public static UUID getUUID(class_2487 nbt, String key) {
        // An empty Optional becomes null, so callers must check before use. Reading with the same
        // class_4844.field_25122 that putUUID writes with keeps the two in step.
        return nbt.method_67491(key, class_4844.field_25122).orElse(null);
    }
}
