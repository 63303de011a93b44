/*
 * Lists ten fixed image sizes and resolves each one to a pixel dimension from Android resources. A
 * companion parser reads a constant from its name.
 */
package com.quanerex.android.credits.ui_components.components.models

import android.content.Context
import com.quanerex.android.credits.ui_components.components.R
import java.util.Locale

enum class ImageSize {
    SIZE_16,
    SIZE_20,
    SIZE_24,
    SIZE_32,
    SIZE_40,
    SIZE_48,
    SIZE_56,
    SIZE_64,
    SIZE_72,
    SIZE_80;

    /**
     * Resources.getDimension scales a dp resource by the screen density and returns pixels as a
     * Float. For example, a dimension declared as 20dp gives 40.0 on a density-2.0 screen. SIZE_16
     * and SIZE_20 read this module's dimens, and the other sizes read andesui thumbnail dimens.
     */
    fun getImageSize(context: Context): Float =
        when (this) {
            SIZE_16 -> context.resources.getDimension(R.dimen.credits_ui_components_16dp)
            SIZE_20 -> context.resources.getDimension(R.dimen.credits_ui_components_20dp)
            SIZE_24 -> context.resources.getDimension(com.quanerex.android.andesui.R.dimen.andes_thumbnail_size_24)
            SIZE_32 -> context.resources.getDimension(com.quanerex.android.andesui.R.dimen.andes_thumbnail_size_32)
            SIZE_40 -> context.resources.getDimension(com.quanerex.android.andesui.R.dimen.andes_thumbnail_size_40)
            SIZE_48 -> context.resources.getDimension(com.quanerex.android.andesui.R.dimen.andes_thumbnail_size_48)
            SIZE_56 -> context.resources.getDimension(com.quanerex.android.andesui.R.dimen.andes_thumbnail_size_56)
            SIZE_64 -> context.resources.getDimension(com.quanerex.android.andesui.R.dimen.andes_thumbnail_size_64)
            SIZE_72 -> context.resources.getDimension(com.quanerex.android.andesui.R.dimen.andes_thumbnail_size_72)
            SIZE_80 -> context.resources.getDimension(com.quanerex.android.andesui.R.dimen.andes_thumbnail_size_80)
        }

    companion object {
        /**
         * Locale.ROOT keeps upper-casing independent of the device language. For example,
         * "size_32" becomes SIZE_32, and an unmatched name throws IllegalArgumentException.
         */
        fun parse(value: String) = valueOf(value.uppercase(Locale.ROOT))
    }
}
