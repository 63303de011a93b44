/*
 * Eagerly builds the sole BaseValueModel instance, INSTANCE, from andesui resource
 * andes_thumbnail_icon_size_32 and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class ThumbnailIconSize32 extends BaseValueModel {
    public static final ThumbnailIconSize32 INSTANCE = new ThumbnailIconSize32();

    private ThumbnailIconSize32() {
        super(com.quanerex.android.andesui.d.andes_thumbnail_icon_size_32, null);
    }
}
