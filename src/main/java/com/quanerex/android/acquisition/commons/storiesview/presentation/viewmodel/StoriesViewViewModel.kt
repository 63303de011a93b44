/*
 * Loads story views for a screen and exposes them as state in MVI style. A GetStoriesViews event
 * emits Loading(true), then fetches from the repository on the injected dispatcher. On success the
 * views replace the state and Loading(false) is sent. On a domain error, or data of the wrong
 * type, the state is cleared, then Loading(false) and ShowErrorScreen are sent. Each effect is set
 * from its own coroutine.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.quanerex.android.acquisition.commons.clean.domain.Failure
import com.quanerex.android.acquisition.commons.clean.domain.Result
import com.quanerex.android.acquisition.commons.clean.presentation.MVIViewModel
import com.quanerex.android.acquisition.commons.storiesview.data.repository.StoriesViewRepositoryImpl
import com.quanerex.android.acquisition.commons.storiesview.domain.model.StoryViews
import com.quanerex.android.acquisition.commons.storiesview.domain.repository.StoryRepository
import com.quanerex.android.acquisition.commons.util.ProductSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class StoriesViewViewModel constructor(
    productSpec: ProductSpec,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val storiesViewRepository: StoryRepository
) : MVIViewModel<StoriesViewEvent, StoriesViewState, StoriesViewEffect>(productSpec) {

    /**
     * Seeded with the base class's viewState; only the update calls below change it.
     */
    private val _uiState = MutableStateFlow(viewState)
    val uiState
        get() = _uiState.asStateFlow()

    override fun setInitialState(): StoriesViewState = StoriesViewState()
    override fun handleEvents(event: StoriesViewEvent) {
        when (event) {
            is StoriesViewEvent.GetStoriesViews -> getViews(event.screenId)
        }
    }

    private fun getViews(screenId: String) {
        sendEffect(StoriesViewEffect.Loading(isLoading = true))
        viewModelScope.launch(dispatcher) {
            // The repository must be a StoriesViewRepositoryImpl, or this cast throws inside the
            // coroutine.
            when (val result =
                (storiesViewRepository as StoriesViewRepositoryImpl).getViews(screenId, productSpec)) {
                is Result.DomainSuccess -> {
                    try {
                        // A data value that is not StoryViews throws here and is handled by the
                        // catch below as an error.
                        val views = result.data as StoryViews
                        sendEffect(StoriesViewEffect.Loading(isLoading = false))
                        // Replaces the whole state, so any earlier data is dropped.
                        _uiState.update { StoriesViewState(views) }
                    } catch (throwable: Exception) {
                        val failure =
                            Failure.from(throwable)
                        (failure).let { error ->
                            _uiState.update { StoriesViewState(data = null) }
                            sendEffect(StoriesViewEffect.Loading(isLoading = false))
                            sendEffect(StoriesViewEffect.ShowErrorScreen((error.error)))
                        }
                    }
                }
                is Result.DomainError -> {
                    with(result.failure) {
                        // Clears any views from an earlier load before the loading and error
                        // effects are sent.
                        _uiState.update { StoriesViewState(data = null) }
                        sendEffect(StoriesViewEffect.Loading(isLoading = false))
                        sendEffect(StoriesViewEffect.ShowErrorScreen(this.error))
                    }
                }
            }
        }
    }

    private fun sendEffect(effect: StoriesViewEffect) {
        // Each effect is set from a new coroutine on the dispatcher, so this call returns without
        // waiting for it.
        viewModelScope.launch(dispatcher) {
            setEffect {
                effect
            }
        }
    }
}
