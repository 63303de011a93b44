/*
 * Shows or hides the ad carousel based on the responses passed to bind, and publishes those
 * responses to observers. bind hides the section when the items are unusable, and otherwise marks
 * it visible and posts the response if it differs from the current one. model re-emits only when
 * the value changes, while adCarouselItem filters every emission of _model, including repeats.
 * refreshStorage and updateItemsInModel both read the current value of _model, so they reflect
 * only posts that have already been applied.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.quanerex.android.wallet.home.sections.adcarouselcustom.model.AdCarouselItem
import com.quanerex.android.wallet.home.sections.adcarouselcustom.model.AdCarouselResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdsCarouselViewModel : ViewModel() {
    /**
     * Written by bind, hideSection and refreshStorage, and holds no value until one of them runs.
     */
    private val _visibilityState = MutableLiveData<Boolean>()
    val visibilityState: LiveData<Boolean>
        get() = _visibilityState

    private val _model = MutableLiveData<AdCarouselResponse>()
    val model: LiveData<AdCarouselResponse> = _model.distinctUntilChanged()

    val adCarouselItem: LiveData<List<AdCarouselItem>> = _model.map { filterVisibleItems(it) }

    fun bind(model: AdCarouselResponse) {
        val items = model.items
        // Only the first item's content is checked. For example, items [A with null content, B
        // with content] hide the whole section even though B could be shown.
        if (items.isNullOrEmpty() || items.firstOrNull()?.content == null) {
            _visibilityState.postValue(false)
        } else {
            _visibilityState.postValue(true)
            // postValue is applied later, so this compares against the last applied value. An
            // equal response is not posted again.
            if (_model.value != model) {
                _model.postValue(model)
            }
        }
    }

    fun hideSection() {
        // This uses setValue rather than postValue, so it must be called on the main thread and
        // takes effect immediately.
        _visibilityState.value = false
    }

    fun refreshStorage(updateStorage: () -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO) {
            updateStorage()
            // A null model or null items list gives false here and leaves visibility unchanged.
            // Only a non-null empty list hides the section.
            if (_model.value?.items?.isEmpty() == true) {
                withContext(Dispatchers.Main) {
                    _visibilityState.postValue(false)
                }
            }
        }

    /**
     * Builds a new response but does not post it. Event data and experiments are copied from the
     * current model, and are null if none has been applied yet.
     */
    fun updateItemsInModel(items: List<AdCarouselItem>?): AdCarouselResponse =
        AdCarouselResponse(
            items = items,
            eventData = _model.value?.eventData,
            experiments = _model.value?.experiments
        )

    private companion object {
        /**
         * Keeps the items that should be shown or are ad image cards.
         */
        fun filterVisibleItems(response: AdCarouselResponse): List<AdCarouselItem> =
            response.items?.filter { it.shouldShowCarouselItem() || it.isAdsImageCard() } ?: emptyList()
    }
}
