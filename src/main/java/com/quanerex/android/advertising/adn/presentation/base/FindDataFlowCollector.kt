/*
 * Flow collector that applies each loaded template to the view model: it clears the pending flag,
 * swaps the template into the current component data, then reports the ad as loaded and requests
 * track checks. When lazy OMID is enabled and the template type is known, it starts an OMID
 * session first.
 */
package com.quanerex.android.advertising.adn.presentation.base

import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.TemplateType
import kotlinx.coroutines.flow.FlowCollector

internal class FindDataFlowCollector(private val viewModel: AdnComponentViewModel) : FlowCollector<AdnTemplate> {

    override suspend fun emit(value: AdnTemplate) {
        viewModel.handleTemplate(value)
    }

    private suspend fun AdnComponentViewModel.handleTemplate(value: AdnTemplate) {
        hasPendingResponse = false
        // Runs only when component data exists; a missing or non-AdnTemplate predecessor yields
        // sentPrint = true.
        _adnComponentData?.apply {
            // Keep the print state of the template being replaced
            value.sentPrint = (_adnComponentData?.adnTemplateBase as? AdnTemplate)?.sentPrint ?: true
            this.adnTemplateBase = value
        }
        if (_adnComponentData?.adnTemplate?.template == TemplateType.UNKNOWN || !isOmidLazyEnabled()) {
            adLoaded(value)
            _checkAndSendTracks.postValue(true)
        } else {
            // The OMID use case receives the data before the session starts and before adLoaded.
            omidClientUseCase.execute(_adnComponentData)
            startAdSession()
            adLoaded(value)
            _checkAndSendTracks.postValue(true)
        }
    }
}
