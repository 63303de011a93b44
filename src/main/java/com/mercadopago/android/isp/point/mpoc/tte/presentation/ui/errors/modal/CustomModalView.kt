/*
 * Inflates the modal layout as a ConstraintLayout child and exposes its binding so callers can
 * fill the modal's views.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.isp.point.mpoc.tte.R
import com.mercadopago.android.isp.point.mpoc.tte.databinding.TteCustomModalBinding

internal class CustomModalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding :TteCustomModalBinding

    init {
        // With attachToRoot false, inflate returns the layout's own root for bind; addView then
        // attaches it below this view.
        val view = LayoutInflater.from(context).inflate(R.layout.tte_custom_modal_view, this, false)
        addView(view)
        binding = TteCustomModalBinding.bind(view)
    }
}
