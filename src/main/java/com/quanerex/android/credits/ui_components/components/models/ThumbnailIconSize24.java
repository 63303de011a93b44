/*
 * Eagerly builds the sole BaseValueModel instance, INSTANCE, from andesui resource
 * andes_thumbnail_icon_size_24 and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class ThumbnailIconSize24 extends BaseValueModel {
    public static final ThumbnailIconSize24 INSTANCE = new ThumbnailIconSize24();

    private ThumbnailIconSize24() {
        super(com.quanerex.android.andesui.d.andes_thumbnail_icon_size_24, null);
    }
}
