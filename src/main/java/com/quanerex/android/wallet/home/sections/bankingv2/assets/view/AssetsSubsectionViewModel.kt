/*
 * Exposes two LiveData streams for the assets subsection: a response loaded by invest and a
 * one-shot signal fired by startHideAnimation after a fixed delay. Both coroutines run in
 * viewModelScope, so clearing the ViewModel cancels any pending work.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.home.core.helper.createResourceHolder
import com.quanerex.android.home.core.helper.launchResource
import com.quanerex.android.wallet.home.api.utils.livedata.SingleEventLiveData
import com.quanerex.android.wallet.home.sections.bankingv2.assets.AssetsResponse
import com.quanerex.android.wallet.home.sections.bankingv2.assets.repository.AssetsRepositoryImpl
import com.quanerex.android.wallet.home.sections.bankingv2.assets.repository.AssetsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AssetsSubsectionViewModel(
    private val assetsUseCase: AssetsUseCase
) : ViewModel() {

    companion object {
        private const val REFRESH_DELAY_TIME = 2000L
    }

    private val _animationDelay = SingleEventLiveData()
    private val animationDelayDelegate = createResourceHolder(_animationDelay)
    val animationDelay: LiveData<*> by animationDelayDelegate

    private val _assetsResponse = MutableLiveData<AssetsResponse>()
    private val assetsResponseDelegate = createResourceHolder(_assetsResponse)
    val assetsResponse: LiveData<*> by assetsResponseDelegate

    /**
     * Requires the injected repository to be an AssetsRepositoryImpl; any other AssetsRepository
     * makes this cast throw ClassCastException. The returned Job lets callers cancel the fetch.
     */
    fun invest(link: String): Job = viewModelScope.launchResource<AssetsResponse?>(_assetsResponse, false) {
        (assetsUseCase.repository as AssetsRepositoryImpl).api.fetchAssets(link)
    }

    fun startHideAnimation() {
        // Each call starts an independent timer, so two calls within 2000 ms yield two signals.
        viewModelScope.launch(Dispatchers.IO) {
            delay(REFRESH_DELAY_TIME)
            // The signal is raised on the main dispatcher once the wait ends.
            withContext(Dispatchers.Main) {
                _animationDelay.signal()
            }
        }
    }
}
