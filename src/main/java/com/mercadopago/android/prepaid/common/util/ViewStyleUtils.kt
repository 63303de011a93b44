package com.mercadopago.android.prepaid.common.util

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mercadopago.android.prepaid.common.dto.styles.Background
import com.mercadopago.android.prepaid.common.dto.styles.Size
import com.mercadopago.android.prepaid.common.dto.styles.Styles

/**
 * Sets the view's margins from [styles]. A side's own margin (marginStart, marginTop, marginEnd,
 * marginBottom) wins over the general margin; a side with neither keeps its current margin. Size
 * values are dimension resources. A view without margin layout params is left as it is.
 */
fun applyMargins(view: View, styles: Styles) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val resources = view.context.resources
    fun px(size: Size?): Int? = size?.dpValue?.let { resources.getDimensionPixelSize(it) }
    px(styles.marginStart ?: styles.margin)?.let { params.marginStart = it }
    px(styles.marginTop ?: styles.margin)?.let { params.topMargin = it }
    px(styles.marginEnd ?: styles.margin)?.let { params.marginEnd = it }
    px(styles.marginBottom ?: styles.margin)?.let { params.bottomMargin = it }
    view.layoutParams = params
}

/** Sets the view's opacity (0 transparent to 1 opaque); a null opacity leaves it as it is. */
fun applyOpacity(view: View, opacity: Float?) {
    opacity?.let { view.alpha = it }
}

/** Paints the view with the background's colour resource; a null background leaves it as it is. */
fun applyBackground(view: View, background: Background?) {
    background?.let { view.setBackgroundColor(ContextCompat.getColor(view.context, it.getColorResId())) }
}
