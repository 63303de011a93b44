/*
 * Maps each ThumbnailContentType ordinal to a fixed case number (TEXT 1, IMAGE 2, ICON 3), so a
 * switch over the enum does not depend on the declaration order of its constants.
 */
package com.quanerex.android.mp3.sdui.components.thumbnail;

public abstract class ThumbnailContentTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp3$sdui$components$thumbnail$ThumbnailContentType;

    static {
        // Each slot is guarded on its own: if a constant is absent at runtime, the
        // NoSuchFieldError is swallowed and its slot stays 0, which matches no case.
        int[] mapping = new int[ThumbnailContentType.values().length];
        try {
            mapping[ThumbnailContentType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThumbnailContentType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThumbnailContentType.ICON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mp3$sdui$components$thumbnail$ThumbnailContentType = mapping;
    }
}
