/*
 * Builds a lookup from ContainerOrientation ordinal to a case number: HORIZONTAL gives 1, VERTICAL
 * gives 2, and any other ordinal keeps 0.
 */
package com.quanerex.android.mp3.sdui.components.container;

public abstract class ContainerComponentWhenMappings {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp3$sdui$components$container$ContainerOrientation;

    static {
        int[] mapping = new int[ContainerOrientation.values().length];
        // NoSuchFieldError is swallowed so that a missing constant leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            mapping[ContainerOrientation.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ContainerOrientation.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$mp3$sdui$components$container$ContainerOrientation = mapping;
    }
}
