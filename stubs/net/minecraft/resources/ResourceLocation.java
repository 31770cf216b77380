// Minecraft 1.21.1 stand-in.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
	/**
	 * No character check here, where Minecraft rejects invalid ids.
	 */
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }

	public String toString() { return getNamespace + ":" + getPath; }
}
