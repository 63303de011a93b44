/*
 * Runs the component's data flow when componentData is present, sending each template to
 * TemplateCollector and any upstream failure to handleFetchError. With no data, it posts an empty
 * error instead.
 */
package com.quanerex.android.advertising.adn.presentation.base

import com.quanerex.android.advertising.adn.domain.model.wrapper.AdnResult.AdnResultError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal suspend fun AdnComponentViewModel.findDataWithNotValidationLazyFetch() {
    componentData?.let {
        flowProvider(it)
            .flowOn(scheduler)
            .catch { handleFetchError(it) }
            .collect(TemplateCollector(this))
        return
    }
    // if data is null post an error
    resultLiveData.postValue(AdnResultError())
    if (isAdSessionEnabled) adnRepository.clearData(componentData)
}
