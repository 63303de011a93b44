/*
 * Runs the card-block request and publishes its progress through LiveData. blockCard sets
 * Loading(true) at once, then launches a coroutine on the main dispatcher. That coroutine reads
 * the site id, calls reportReissue through suspendApiCall and sets Success or ErrorState from the
 * ApiResult. Loading is never set back to false here; the later Success or ErrorState replaces it.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.blockCard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.cardsengagement.core.network.ApiResult
import com.quanerex.android.cardsengagement.core.network.suspendApiCall
import com.quanerex.android.cardsengagement.flows.prepaid.core.MVVMAbstractViewModel
import com.quanerex.android.cardsengagement.flows.prepaid.core.di.SiteIdProviderImpl
import com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.blockCard.BlockCardState.ErrorState
import com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.blockCard.BlockCardState.Loading
import com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.blockCard.BlockCardState.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

@Deprecated("This class is deprecated and will be removed in future versions")
internal class BlockCardViewModel(val repository: BlockCardRepository) :
    MVVMAbstractViewModel() {
    /**
     * Only this class writes the state; the fragment sees it through the read-only state property.
     */
    private val _state = MutableLiveData<BlockCardState>()
    val state: LiveData<BlockCardState>
        get() = _state

    // Scope running on the main dispatcher
    private val scope by lazy { CoroutineScope(Job() + Dispatchers.Main) }

    fun blockCard() {
        // Set before launching, so observers see loading even before the coroutine starts.
        _state.value = Loading(true)
        scope.launch {
            val siteId =
                (repository.authUtils as SiteIdProviderImpl).getSiteId()

            val response = suspendApiCall(
                repository.service.reportReissue(
                    siteId
                )
            )
            // Assigning value directly is allowed because the scope runs on the main thread.
            when (response) {
                is ApiResult.Success -> _state.value = Success(response.value)
                is ApiResult.ApiError -> _state.value = ErrorState(response.error)
            }
        }
    }

}
