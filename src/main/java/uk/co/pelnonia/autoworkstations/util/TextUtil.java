/*
 * Gives tooltip code one place to build translatable, styleable text from a key.
 */
package uk.co.pelnonia.autoworkstations.util;

import net.minecraft.network.chat.*;

public final class TextUtil {
	private TextUtil() {
	}

	public static MutableComponent translatableText(String key) {
		return Component.translatable(key);
	}
}
