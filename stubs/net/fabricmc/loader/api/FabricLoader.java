// Fabric Loader stand-in: makes the entrypoints that fabric.mod.json names.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.util.*;

/**
 * Entrypoints are read only from the fabric.mod.json on the classpath and built with no-argument
 * constructors, unlike Fabric, which gathers them from every loaded mod.
 */
public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() { return INSTANCE; }

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		try (InputStream json = FabricLoader.class.getResourceAsStream("/fabric.mod.json")) {
			List<T> entrypoints = new ArrayList<>();
			// A key absent from the file throws here, unlike Fabric, which returns an empty list.
			for (JsonElement name : JsonParser.parseString(new String(json.readAllBytes())).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
				entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
			}
			return entrypoints;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
