/*
 * Builds two lookup tables once, when the class loads, that turn the ordinal of a
 * MediaContainerAlignContentType or MediaContainerHeaderIconAlignmentType constant into a small
 * case number for switch statements. CENTER, TOP and BOTTOM map to 1, 2 and 3, and LEFT and RIGHT
 * map to 1 and 2. Any slot left unset keeps the array default of 0.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.media_container;

public abstract class MediaContainerEnumMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$credits$ui_components$components$composite$containers$media_container$MediaContainerAlignContentType;
    public static final int[] $SwitchMap$com$mercadolibre$android$credits$ui_components$components$composite$containers$media_container$MediaContainerHeaderIconAlignmentType;

    static {
        // The array is sized from values().length, so every ordinal has a slot even if it gets no
        // case number.
        int[] alignContentMap = new int[MediaContainerAlignContentType.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant skips only that
        // entry and the remaining entries are still filled.
        try {
            alignContentMap[MediaContainerAlignContentType.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignContentMap[MediaContainerAlignContentType.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignContentMap[MediaContainerAlignContentType.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$credits$ui_components$components$composite$containers$media_container$MediaContainerAlignContentType = alignContentMap;
        int[] iconAlignmentMap = new int[MediaContainerHeaderIconAlignmentType.values().length];
        try {
            iconAlignmentMap[MediaContainerHeaderIconAlignmentType.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iconAlignmentMap[MediaContainerHeaderIconAlignmentType.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$credits$ui_components$components$composite$containers$media_container$MediaContainerHeaderIconAlignmentType = iconAlignmentMap;
    }
}
