/*
 * Eagerly builds the sole BaseValueModel instance, INSTANCE, from andesui resource
 * andes_thumbnail_icon_size_20 and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class ThumbnailIconSize20 extends BaseValueModel {
    public static final ThumbnailIconSize20 INSTANCE = new ThumbnailIconSize20();

    private ThumbnailIconSize20() {
        super(com.quanerex.android.andesui.d.andes_thumbnail_icon_size_20, null);
    }
}
