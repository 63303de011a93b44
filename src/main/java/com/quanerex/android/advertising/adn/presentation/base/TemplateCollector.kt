/*
 * Receives each fetched AdnTemplate, stores it on the view model's componentData and signals
 * completion through fetchDoneLiveData. The template is persisted and may start an ad session,
 * unless the component's template is UNKNOWN or validation is disabled. Either way, updateTemplate
 * runs before the done flag is posted.
 */
package com.quanerex.android.advertising.adn.presentation.base

import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.TemplateType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class TemplateCollector(private val model: AdnComponentViewModel) :
    FlowCollector<AdnTemplate> {
    override suspend fun emit(value: AdnTemplate) = handleTemplate(value)
    private suspend fun handleTemplate(template: AdnTemplate) {
        model.isLoading = false
        model.componentData?.let {
            val adnTemplateBase = it.adnTemplateBase as? AdnTemplate
            // Keeps sentPrint from the previously stored template; when the stored base is not an
            // AdnTemplate or has no sentPrint, it becomes true.
            template.sentPrint = adnTemplateBase?.sentPrint ?: true
            it.adnTemplateBase = template
        }
        // unknown templates or disabled validation skip persisting and the ad session
        if (model.componentData?.adnTemplate?.template == TemplateType.UNKNOWN || !model.isValidationEnabled) {
            model.updateTemplate(template)
            model.fetchDoneLiveData.postValue(true)
            return
        }
        model.adnRepository.persistData(model.componentData)
        if (model.isAdSessionEnabled) {
            // startAdSession is switched onto the main dispatcher, and it runs only after the data
            // has been persisted.
            withContext(Dispatchers.Main) {
                startAdSession(model)
            }
        }
        model.updateTemplate(template)
        model.fetchDoneLiveData.postValue(true)
    }
}
