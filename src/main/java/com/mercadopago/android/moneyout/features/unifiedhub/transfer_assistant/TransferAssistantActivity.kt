/*
 * Screen that, with the "ai_assistant_poc" flag on, sends a journey id through h, shows its
 * layout, and hands message events from the view model's UI state to i7.m.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.transfer_assistant

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.mlkit_vision_common.i7
import com.quanerex.android.melidata.h
import com.mercadopago.android.moneyout.commons.featureFlags.FeatureFlags
import com.mercadopago.android.moneyout.databinding.ActivityTransferAssistantBinding
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferFlowState

class TransferAssistantActivity : AppCompatActivity() {

    private val viewModel by viewModels<TransferAssistantViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!FeatureFlags.isEnabled(this, "ai_assistant_poc")) {
            finish()
        }
        // A missing journey id falls back to the literal "unknown".
        val journeyId = TransferFlowState().getJourneyId() ?: "unknown";
        h.d("/money_out/ai_assistant").withData(mapOf("journey-id" to journeyId)).send()
        setContentView(ActivityTransferAssistantBinding.inflate(layoutInflater).root)
        // The observer is tied to this activity's lifecycle; loading and idle states are ignored,
        // and only AssistantMessageEvent text is forwarded.
        viewModel.uiState.observe(this) {
            if (it !is AssistantLoadingEvent &&
                it !is AssistantIdleEvent
            ) {
                if (it is AssistantMessageEvent) {
                    i7.m(this, it.message);
                }
            }
        }
        // Runs after the observer is registered, so states posted by makeMagic reach it.
        viewModel.makeMagic(intent);
    }
}
