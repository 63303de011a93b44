/*
 * Custom LinearLayout for the voice-of-customer card. loadData translates the model's title and
 * subtitle through the `texts` map and sets them inside a coroutine on the activity's
 * lifecycleScope. It routes action clicks to the callback's goTo and makes the card visible. The
 * hosting context must be an AppCompatActivity for the cast to succeed.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.dashboard.voc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.databinding.DashboardVocBinding
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.CallbackAction2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.VoiceOfCostumer2
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
internal class VocSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: DashboardVocBinding =
        DashboardVocBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.moneyout_dashboard_voc, this, false)
                .also { addView(it) }
        )

    /**
     * `texts` may be null and is passed unchanged to getTranslatedText. The AppCompatActivity cast
     * throws ClassCastException for any other context.
     */
    fun loadData(
        voiceOfCostumer: VoiceOfCostumer2,
        texts: Map<String, String>?,
        onItemClick: CallbackAction2
    ) {
        (context as AppCompatActivity).lifecycleScope.launch {
            binding.vocTitle.setTextOrHide(voiceOfCostumer.title.getTranslatedText(texts))
            // The subtitle is used as the label of the action view, not shown as separate text.
            binding.vocAction.setTextOrHide(voiceOfCostumer.subtitle.getTranslatedText(texts))
        }
        // Registered synchronously, replacing any listener from an earlier loadData call.
        binding.vocAction.setOnClickListener { onItemClick.goTo() }
        binding.vocCard.setVisible(true)
    }
}
