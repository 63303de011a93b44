/*
 * Wraps an inflated alert layout in a LinearLayout and exposes its view binding so callers can
 * reach the alert's child views right after construction.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.dashboard.transfer_experience

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mercadopago.android.moneyout.databinding.TransferExperienceAlertBinding
import com.mercadopago.android.moneyout.LayoutResources

class TransferExperienceAlert @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE_ATTR
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: TransferExperienceAlertBinding

    init {
        // Inflating with attachToRoot false and then calling addView keeps the inflated root as
        // this layout's single child.
        val view = LayoutInflater.from(context).inflate(LayoutResources.moneyout_transfer_experience_alert, this, false)
        addView(view)
        // Binding to the inflated root, not to this, makes the binding match the layout's own view
        // tree.
        binding = TransferExperienceAlertBinding.bind(view)
    }

    companion object {
        private const val DEFAULT_STYLE_ATTR = 0
    }
}
