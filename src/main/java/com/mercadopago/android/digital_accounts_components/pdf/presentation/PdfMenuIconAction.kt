/*
 * Applies a loaded drawable as a PdfActivity menu icon after tinting it with the theme's brand
 * text color, resolved from the activity's attributes.
 */
package com.mercadopago.android.digital_accounts_components.pdf.presentation

import android.graphics.drawable.Drawable
import android.view.MenuItem

import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.utils.AndesColorUtils

/**
 * Tints a loaded menu icon with the brand text color and sets it on the menu item.
 */
internal class PdfMenuIconAction(
    private val photoView: PdfActivity,
    private val item: MenuItem?,
    private val kind: Int
) : Function1<Drawable, Unit> {
    override fun invoke(drawable: Drawable) {
        // Both kinds run the same steps, so the kind value does not change the outcome.
        when (kind) {
            0 -> {
                // The tint is applied to the drawable itself before the null check, so with a null
                // item the drawable is still recolored but no icon is set.
                drawable.setTint(AndesColorUtils.getColorFromAttr(photoView, AndesR.attr.andesColorTextBrand))
                val value = item
                if (value != null) {
                    value.setIcon(drawable)
                    return Unit
                }
            }
            else -> {
                drawable.setTint(AndesColorUtils.getColorFromAttr(photoView, AndesR.attr.andesColorTextBrand))
                val value = item
                if (value != null) {
                    value.setIcon(drawable)
                    return Unit
                }
            }
        }
    }
}
