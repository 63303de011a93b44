/*
 * Runs initOmidClientUseCase for the given ad data and view, with the upstream flow moved onto the
 * view model's dispatcher. It suspends until that flow completes and discards what it emits. A
 * dispatchers value that is not CoroutineDispatchers throws ClassCastException.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.ui.viewmodels

import android.view.View
import com.quanerex.android.advertising.adn.domain.model.init.AdnComponentData
import com.quanerex.android.recommendations_combo.recommendations.feed.utils.coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

internal suspend fun FeedViewModel.createSessionAndStart(
    adnComponentData: AdnComponentData, view: View
) {
    initOmidClientUseCase(
        adnComponentData,
        view
    ).flowOn((dispatchers as CoroutineDispatchers).dispatcher).collect()
}
