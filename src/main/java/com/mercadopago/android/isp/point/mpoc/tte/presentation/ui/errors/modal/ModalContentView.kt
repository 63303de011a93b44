/*
 * Inflates tte_custom_modal_view as its single child and exposes a binding so callers fill title,
 * subtitle and illustration.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.isp.point.mpoc.tte.TteLayoutIds
import com.mercadopago.android.isp.point.mpoc.tte.databinding.TteCustomModalViewBinding

internal class ModalContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: TteCustomModalViewBinding

    init {
        // Passing this as parent with attachToRoot false gives the child matching layout params;
        // addView then attaches it once, and the binding wraps that child.
        val child = LayoutInflater.from(context).inflate(TteLayoutIds.tte_custom_modal_view, this, false)
        addView(child)
        binding = TteCustomModalViewBinding.bind(child)
    }
}
