/*
 * Eagerly builds the sole BaseValueModel instance, INSTANCE, from andesui resource
 * andes_thumbnail_size_40 and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class ThumbnailSize40 extends BaseValueModel {
    public static final ThumbnailSize40 INSTANCE = new ThumbnailSize40();

    private ThumbnailSize40() {
        super(com.quanerex.android.andesui.d.andes_thumbnail_size_40, null);
    }
}
