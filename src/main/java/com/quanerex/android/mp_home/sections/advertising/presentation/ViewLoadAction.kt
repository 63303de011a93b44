/*
 * Serves as the AndroidView update callback, so it runs after the view is created and again on
 * later updates. It sends prints and starts tracking at most once per cache key, until
 * ResumeResetObserver clears the shared set, and forces a redraw while the refresh flag is set.
 */
package com.quanerex.android.mp_home.sections.advertising.presentation

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.quanerex.android.advertising.adn.presentation.base.SingleAdnComponentView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ViewLoadAction(
    private val renderedKeys: MutableSet<String>,
    private val viewContext: AdnViewContext,
    private val refreshState: MutableState<Boolean>
) : (SingleAdnComponentView) -> Unit {
    override fun invoke(view: SingleAdnComponentView) {
        val adnContext = viewContext
        val set = renderedKeys
        // The key is recorded here, so repeated update calls for the same key skip both the prints
        // and the tracking.
        if (!set.contains(adnContext.cacheKey)) {
            view.sendPrints()
            set.add(adnContext.cacheKey)
            adnContext.adsModel.adn?.adnComponentData?.let { componentData ->
                componentViewModel.viewModelScope.launch {
                    // flowOn moves only the upstream tracking work to IO. Collection runs in the
                    // view model's scope and stops when that scope is cancelled.
                    rabbitHoleConfig.track(componentData, view).flowOn(Dispatchers.IO).collect()
                }
            }
        }
        // Because the flag is read here, every update made while it is true triggers a redraw and
        // a new layout pass.
        if (refreshState.value) {
            view.invalidate()
            view.requestLayout()
        }
    }
}
