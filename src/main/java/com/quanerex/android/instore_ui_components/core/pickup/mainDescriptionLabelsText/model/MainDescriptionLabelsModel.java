/*
 * Holds the text styling of one description label, all set once in the constructor and read
 * through getters: size, content, color, compressibility and font type. Each value is optional.
 */
package com.quanerex.android.instore_ui_components.core.pickup.mainDescriptionLabelsText.model;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the text attributes of a main description label.
 */
public final class MainDescriptionLabelsModel {

    @Nullable
    private final String size;
    @Nullable
    private final String content;
    @Nullable
    private final String color;
    /**
     * Boxed so that null can mean unspecified, separate from false; a caller unboxing it must
     * check for null first.
     */
    @Nullable
    private final Boolean isCompressible;
    @Nullable
    private final String fontType;

    public MainDescriptionLabelsModel(@Nullable String size, @Nullable String content, @Nullable String color,
                             @Nullable Boolean isCompressible, @Nullable String fontType) {
        this.size = size;
        this.content = content;
        this.color = color;
        this.isCompressible = isCompressible;
        this.fontType = fontType;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getFontType() {
        return this.fontType;
    }

    public final String getSize() {
        return this.size;
    }

    /**
     * Returns the stored Boolean as it is, which can be null.
     */
    public final Boolean getCompressible() {
        return this.isCompressible;
    }
}
