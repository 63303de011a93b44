/*
 * Eagerly builds the sole BaseValueModel instance, INSTANCE, from andesui resource
 * andes_thumbnail_icon_size_48 and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class ThumbnailIconSize48 extends BaseValueModel {
    public static final ThumbnailIconSize48 INSTANCE = new ThumbnailIconSize48();

    private ThumbnailIconSize48() {
        super(com.quanerex.android.andesui.d.andes_thumbnail_icon_size_48, null);
    }
}
