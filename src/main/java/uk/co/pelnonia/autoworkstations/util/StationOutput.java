/*
 * Wraps a class_11372 given at construction and writes typed values into it by key, one forwarding
 * call per type. It also hands the view to class_1262 to save an item list. Each put has a getter
 * in StationInput, so a key written here with one type should be read there with the same type.
 */
package uk.co.pelnonia.autoworkstations.util;

import java.util.UUID;

import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_4844;

/**
 * Thin typed write-view over the station-data container. Coverage
 * exactly mirrors StationInput.
 */
public final class StationOutput {
    private final class_11372 view;

    public StationOutput(class_11372 view) {
        this.view = view;
    }

    public void putInt(String key, int value) {
        this.view.method_71465(key, value);
    }

    public void putShort(String key, short value) {
        this.view.method_71471(key, value);
    }

    public void putByte(String key, byte value) {
        this.view.method_71462(key, value);
    }

    public void putFloat(String key, float value) {
        this.view.method_71464(key, value);
    }

    public void putBoolean(String key, boolean value) {
        this.view.method_71472(key, value);
    }

    public void putIntArray(String key, int[] value) {
        this.view.method_71473(key, value);
    }

    public void putUUID(String key, UUID value) {
        // The value is written through class_4844.field_25122, the same object
        // StationInput.getUUID reads with.
        this.view.method_71468(key, class_4844.field_25122, value);
    }

    public void saveItems(class_2371<class_1799> items) {
        // This pairs with StationInput.loadItems, which passes a list of the same type to
        // class_1262.method_5429.
        class_1262.method_5426(this.view, items);
    }
}
