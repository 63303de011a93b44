/*
 * A view model that turns carousel events into updates on two LiveData values, which
 * CarouselUiState exposes. LoadPage marks the page Idle, fetches the screen's data on the injected
 * dispatcher and posts Success or Error. OnSlidePage turns the scrolling indicator on or off.
 * Every update uses postValue, so it can run from a background thread.
 */
package com.quanerex.android.cards.screens.clean.presentation.carousel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.acquisition.commons.clean.domain.Outcome
import com.quanerex.android.acquisition.commons.clean.presentation.MVIViewModel
import com.quanerex.android.acquisition.commons.clean.presentation.Result2
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.cards.screens.clean.domain.carousel.GetCarouselDataUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class CarouselViewModel(
    productSpec: ProductSpec,
    private val getData: GetCarouselDataUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) : MVIViewModel<CarouselViewEvent, CarouselUiState, Any>(productSpec) {

    companion object

    /**
     * Stays Empty until the first LoadPage.
     */
    private val _loadPage = MutableLiveData<Result2>(Result2.Empty)
    private val _scrollingIndicatorEnabled = MutableLiveData(true)

    /**
     * The state wraps these same LiveData instances, so observers of viewState see every value
     * that handleEvents posts.
     */
    override fun setInitialState() = CarouselUiState(_loadPage, _scrollingIndicatorEnabled)

    override fun handleEvents(event: CarouselViewEvent) {
        when (event) {
            is CarouselViewEvent.LoadPage -> {
                // Idle signals loading. With postValue, a result posted very quickly can replace
                // Idle before observers see it.
                _loadPage.postValue(Result2.Idle)
                viewModelScope.launch(defaultDispatcher) {
                    val result = when (val outcome = getData(event.screenId, productSpec)) {
                        is Outcome.Success -> Result2.Success(outcome.data)
                        is Outcome.Error -> Result2.Error(outcome.failure)
                    }
                    _loadPage.postValue(result)
                }
            }

            is CarouselViewEvent.OnSlidePage -> {
                // On the last page, isLastPage true turns the indicator off, and any other page
                // turns it back on.
                _scrollingIndicatorEnabled.postValue(!event.isLastPage)
            }
        }
    }
}
