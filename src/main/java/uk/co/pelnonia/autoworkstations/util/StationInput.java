/*
 * Wraps a class_11368 given at construction and reads typed values from it by key, passing a fixed
 * default to each getter. It also hands the view to class_1262 to load an item list. StationOutput
 * writes the same keys through class_11372, so both sides must use matching key strings and types.
 */
package uk.co.pelnonia.autoworkstations.util;

import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_1262;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_4844;

import org.jetbrains.annotations.Nullable;

/**
 * Thin typed read-view over the station-data container. Station blocks read
 * their persisted state through this.
 */
public final class StationInput {
    private final class_11368 view;

    public StationInput(class_11368 view) {
        this.view = view;
    }

    public int getInt(String key) {
        return this.view.method_71424(key, 0);
    }

    public short getShort(String key) {
        // The cast narrows whatever method_71432 returns back to short, so the return type matches
        // StationOutput.putShort.
        return (short) this.view.method_71432(key, (short) 0);
    }

    public byte getByte(String key) {
        return this.view.method_71421(key, (byte) 0);
    }

    public float getFloat(String key) {
        return this.view.method_71423(key, 0f);
    }

    public boolean getBoolean(String key) {
        return this.view.method_71433(key, false);
    }

    public int[] getIntArray(String key) {
        // method_71442 returns an Optional, and a new zero-length array stands in when it is
        // empty.
        return this.view.method_71442(key).orElseGet(() -> new int[0]);
    }

    @Nullable
    public UUID getUUID(String key) {
        // This reads with the same class_4844.field_25122 that StationOutput.putUUID writes with.
        // An empty result becomes null.
        return this.view.method_71426(key, class_4844.field_25122).orElse(null);
    }

    public void loadItems(class_2371<class_1799> items) {
        // Nothing is returned, so any loaded items come back only through the passed list.
        class_1262.method_5429(this.view, items);
    }
}
