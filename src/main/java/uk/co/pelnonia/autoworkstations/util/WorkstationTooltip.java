package uk.co.pelnonia.autoworkstations.util;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

/**
 * The shared block-entity tooltip hook; each block entity implements it once.
 */
public interface WorkstationTooltip {
    /**
     * Implementers pass each tooltip line to the consumer instead of returning a list.
     */
    void appendWorkstationTooltip(Consumer<Component> tooltip);
}
