/*
 * Builds its own lookup from ContainerOrientation ordinal to a case number, with HORIZONTAL as 1,
 * VERTICAL as 2, and 0 otherwise.
 */
package com.quanerex.android.mp3.sdui.components.container;

public abstract class ContainerParamsWhenMappings {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp3$sdui$components$container$ContainerOrientation;

    static {
        int[] mapping = new int[ContainerOrientation.values().length];
        // Each assignment is guarded separately, so a missing constant only leaves its own entry
        // at 0 and class loading still succeeds.
        try {
            mapping[ContainerOrientation.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ContainerOrientation.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$mp3$sdui$components$container$ContainerOrientation = mapping;
    }
}
