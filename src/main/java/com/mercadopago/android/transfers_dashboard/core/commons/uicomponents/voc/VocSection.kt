/*
 * Custom LinearLayout that inflates a card layout as its only child and, through loadData, fills a
 * title and an action text from a data object and wires the action's click. Construction only
 * inflates and binds, so loadData must be called to show the card.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.voc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.view.ClickDispatcher
import com.mercadopago.android.px.internal.features.one_tap.OneTapActionFunction
import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds
import com.mercadopago.android.transfers_dashboard.core.commons.utils.CrowdinText
import com.mercadopago.android.transfers_dashboard.core.databinding.VocBinding
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.VoiceOfCostumer2

import kotlinx.coroutines.launch

class VocSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: VocBinding

    init {
        val itemView = LayoutInflater
            .from(context)
            .inflate(TransfersLayoutIds.transfers_dashboard_core_voc, this, false)

        addView(itemView)
        binding = VocBinding.bind(itemView)
    }

    /**
     * The view's context must be an AppCompatActivity; any other context, such as a wrapper around
     * one, makes the cast throw ClassCastException.
     */
    fun loadData(voiceOfCostumer: VoiceOfCostumer2, texts: Map<String, String>?, onItemClick: OneTapActionFunction) {
        // Texts are resolved asynchronously in the hosting activity's lifecycle scope
        (context as AppCompatActivity).lifecycleScope.launch {

            // Both texts are translated with the same map, which may be null, and the subtitle is
            // shown in the action view.
            ViewUtils.setTextOrHide(binding.vocTitle, CrowdinText.translate(voiceOfCostumer.title, texts))
            ViewUtils.setTextOrHide(binding.vocAction, CrowdinText.translate(voiceOfCostumer.subtitle, texts))
        }

        // The listener and the card's visibility are set right away, without waiting for the
        // launched text block; only vocAction reacts to clicks.
        binding.vocAction.setOnClickListener(ClickDispatcher(onItemClick, 29))
        ViewUtils.setVisible(binding.vocCard, true)
    }

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }
}
