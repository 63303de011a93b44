/*
 * Custom LinearLayout that only inflates the transfer experience alert layout and exposes the
 * result through a public binding. Callers fill and show the alert's views through that binding.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.dashboard.transferExperience

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.TransferExperienceAlertBinding

@StabilityInferred(parameters = 0)
class TransferExperienceAlert @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot false and then added through addView, so the layout root becomes
     * this view's only child.
     */
    val binding: TransferExperienceAlertBinding =
        TransferExperienceAlertBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.moneyout_transfer_experience_alert, this, false)
                .also { addView(it) }
        )
}
