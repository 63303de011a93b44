/*
 * Constraint layout with the see-more layout inflated into it, drawn on the outline shape
 * background with the same small card padding on all four sides.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.cashin.DimenRes
import com.mercadopago.android.cashin.DrawableRes
import com.mercadopago.android.cashin.LayoutRes
import com.mercadopago.android.cashin.databinding.SeeMoreActionBinding

/**
 * Takes a non-null AttributeSet, so it fits creation from XML.
 */
class SeeMoreActionView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(LayoutRes.cashin_view_see_more, this)
        val binding = SeeMoreActionBinding.bind(this)
        LayoutInflater.from(context).inflate(LayoutRes.cashin_view_see_more, this, true)
        setBackgroundResource(DrawableRes.cashin_outline_shape)
        // getDimensionPixelOffset truncates to whole pixels, so for example 12.6px becomes 12.
        val padding = resources.getDimensionPixelOffset(DimenRes.andes_card_padding_small)
        setPadding(padding, padding, padding, padding)
    }
}
