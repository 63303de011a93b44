/*
 * Opens the AI transfer assistant screen when its feature flag is on. It gets or creates the
 * session's journey id, sends a tracking event tagged with that id, inflates the layout, and then
 * hands each state from the view model to a ViewStateDispatcher. Finally it starts the view
 * model's work with the launching intent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.moneyout.databinding.TransferAssistantBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors.ViewStateDispatcher
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class TransferAssistantActivity : AppCompatActivity() {

    private val viewModel: TransferAssistantViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isAIAssistantEnabled().not()) finish()

        TransferSessionRepository()

        // The id comes from the shared session, so this event carries the same journey id as the
        // rest of the transfer flow.
        val journeyId = TransferSessionRepository.getOrCreateJourneyId() ?: "unknown"
        MeliDataTracker.trackEvent("/money_out/ai_assistant")
            .withData(mapOf("journey-id" to journeyId))
            .send()

        val binding = TransferAssistantBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A new dispatcher is built for each observed state, bound to this activity.
        viewModel.state.observe(this) { state ->
            ViewStateDispatcher(this, 6).invoke(state)
        }

        viewModel.makeMagic(intent)
    }

    private fun isAIAssistantEnabled(): Boolean {
        // The assistant is off unless the remote check of "ai_assistant_poc" reports it enabled.
        return FeatureFlagChecker.isFeatureEnabled("ai_assistant_poc", false)
    }

    companion object
}
