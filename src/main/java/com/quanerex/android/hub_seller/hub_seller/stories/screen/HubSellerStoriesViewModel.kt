/*
 * Drives a stories screen. It loads unseen stories from the repository, records each one as seen
 * in key-value storage, and publishes everything through one UIState flow. getUserStories moves
 * the state to Loading and then to Closing when no stories are unseen, or to Loaded at index 0
 * otherwise. Navigation methods only act on a Loaded state, copying it with a new index and
 * autoplay turned back on. Stories are marked seen before Loaded is emitted.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.screen

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.hub_seller.hub_seller.stories.data.HubSellerCatalog
import com.quanerex.android.hub_seller.hub_seller.stories.data.StoriesRepository
import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.seen_stories.dto.SeenStories
import com.quanerex.android.hub_seller.hub_seller.stories.data.model.Story
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * a11y sets both the accessibility flag and the initial autoplay of every Loaded state; the
 * dispatchers are parameters so the caller can supply others.
 */
internal class HubSellerStoriesViewModel(
    private val repository: StoriesRepository,
    val a11y: Boolean,
    private val io: CoroutineDispatcher = Dispatchers.IO,
    private val main: CoroutineDispatcher = Dispatchers.Main
) : ViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before getUserStories runs.
     */
    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    /**
     * Replaces any state with Closing, including a Loaded one.
     */
    fun close() {
        viewModelScope.launch(main) {
            _uiState.update { UIState.Closing }
        }
    }

    /**
     * Only Loaded carries an autoplay flag, so Loading or Closing is left unchanged.
     */
    fun disableAutoPlay() {
        (_uiState.value as? UIState.Loaded)?.let { loaded ->
            _uiState.update { loaded.copy(isAutoplayEnabled = false) }
        }
    }

    fun getUserStories() {
        viewModelScope.launch(main) {
            _uiState.update { UIState.Loading }
            // The repository read runs on io, while every state update in this coroutine runs on
            // main.
            val stories = withContext(io) {
                repository.getUnseenStories()
            }

            // An empty result closes the screen without writing anything to storage.
            if (stories.isEmpty()) {
                _uiState.update { UIState.Closing }
                return@launch
            }

            withContext(io) {
                // Marks stories one after another, since each markSeen suspends until it resumes;
                // its Boolean results are discarded, so a storage failure still leads to Loaded.
                stories.map { markSeen(it.id) }
            }

            // Autoplay is the inverse of a11y: with a11y true the first Loaded state has autoplay
            // off.
            _uiState.update {
                UIState.Loaded(
                    stories = stories,
                    current = 0,
                    isA11yEnabled = a11y,
                    isAutoplayEnabled = !a11y
                )
            }
        }
    }

    // Adds the story id to the stored seen ids; resumes with whether the store holds it afterwards.
    private suspend fun markSeen(storyId: String): Boolean = suspendCoroutine { continuation ->
        val storeResult = StorageProvider.getTransaction<SeenStories>(
            HubSellerCatalog.seenStoriesIdsKey,
            HubSellerCatalog.hubSeller
        )
        // A failed read is treated like an empty list, so the write starts from just this id.
        if (storeResult is StorageResult.Success) {
            val store = storeResult.value as DefaultKeyValueStore<SeenStories>
            val seen = when (val readResult = store.read(null)) {
                is StorageResult.Failure -> null
                is StorageResult.Success -> readResult.value
            } ?: SeenStories(emptyList())
            // An id already stored is not written again and counts as success.
            if (!seen.ids.contains(storyId)) {
                // Appends to the stored list, so stored ids [a, b] plus c become [a, b, c].
                val writeResult = store.put(SeenStories(seen.ids + storyId))
                if (writeResult is StorageResult.Success) {
                    continuation.resume(true)
                }
                if (writeResult.errorOrNull() != null) {
                    continuation.resume(false)
                }
            } else {
                continuation.resume(true)
            }
        }
        // An error from the storage lookup resumes with false.
        if (storeResult.errorOrNull() != null) {
            continuation.resume(false)
        }
    }

    /**
     * Once the last story is current, hasNext is false and the call does nothing.
     */
    fun nextStory() {
        (_uiState.value as? UIState.Loaded)?.let {
            if (it.hasNext) {
                _uiState.update { _ -> it.copy(current = it.current + 1, isAutoplayEnabled = true) }
            }
        }
    }

    /**
     * Takes the pager's position as given and turns autoplay back on.
     */
    fun onPageSelected(position: Int) {
        (_uiState.value as? UIState.Loaded)?.let {
            _uiState.update { _ -> it.copy(current = position, isAutoplayEnabled = true) }
        }
    }

    /**
     * At index 0 hasPrevious is false, so the index never goes below zero.
     */
    fun previousStory() {
        (_uiState.value as? UIState.Loaded)?.let {
            if (it.hasPrevious) {
                _uiState.update { _ -> it.copy(current = it.current - 1, isAutoplayEnabled = true) }
            }
        }
    }

    @Model
    sealed class UIState : Parcelable {

        @Model
        @Parcelize
        object Closing : UIState()

        @Model
        @Parcelize
        object Loading : UIState()

        @Model
        @Parcelize
        data class Loaded(
            val stories: List<Story> = emptyList(),
            val current: Int = 0,
            val isA11yEnabled: Boolean = false,
            val isAutoplayEnabled: Boolean = true
        ) : UIState() {

            /**
             * With 3 stories and current 1, 3 > 2 is true; with current 2, 3 > 3 is false.
             */
            val hasNext: Boolean
                get() = stories.size > (current + 1)

            val hasPrevious: Boolean
                get() = current > 0
        }
    }
}
