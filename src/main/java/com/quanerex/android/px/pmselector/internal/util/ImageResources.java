/*
 * Holds the drawable id used as the placeholder image, taken from the Andes drawable ids, behind
 * one shared instance.
 */
package com.quanerex.android.px.pmselector.internal.util;

import com.quanerex.android.andesui.AndesDrawableIds;

public final class ImageResources {

    public static final ImageResources instance = new ImageResources();

    public static final int placeholderImage = AndesDrawableIds.andes_ui_placeholder_imagen_16;

    private ImageResources() {}
}
