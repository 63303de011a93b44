/*
 * Re-fetches partial data for the empty sections of a loading state and merges it into a new
 * state, running on the IO dispatcher. retry returns null for null input and returns the input
 * unchanged when it has no delay. Otherwise it requests a partial state for the empty section ids,
 * waits the delay, then prefers partial values over the original ones.
 */
package com.quanerex.android.wallet.home.loading.retry

import com.quanerex.android.wallet.home.api.model.HomeSection
import com.quanerex.android.wallet.home.loading.LoadingState
import com.quanerex.android.wallet.home.loading.partial.PartialLoadingListener
import com.quanerex.android.wallet.home.loading.partial.PartialLoadingStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RetryHomeServiceImpl(
    private val partialHomeRepository: PartialLoadingListener,
    private val mergePartialHomeService: PartialLoadingStore
) : RetryScheduler {

    // Retry partial home only once.
    override suspend fun retry(home : LoadingState?): LoadingState? = withContext(Dispatchers.IO) {
        home?.let {
            if (home.delay == null)
                home
            else {
                // Duplicate ids collapse in the hash set, so each id is requested only once.
                val emptyHomeSectionsId = it.sections.filter { section ->
                    section.isEmpty()
                }.map {
                    it.id
                }.toHashSet()
                val partialLoadState = partialHomeRepository.get(emptyHomeSectionsId)
                // The wait starts only after the fetch returns, so it adds to the time the fetch
                // took.
                delay(home.delay?.value ?: 0)
                // With no partial result, the original state is returned unchanged.
                if (partialLoadState == null) {
                    it
                } else {
                    // Merge the partial response into a fresh copy of the home, preferring partial values.
                    val merged = LoadingState()
                    // The header always comes from the original; every other top-level field falls
                    // back to the original only when the partial value is null.
                    merged.header = it.header
                    merged.settings = partialLoadState.settings ?: it.settings
                    merged.messageContingency = partialLoadState.messageContingency ?: it.messageContingency
                    merged.enabled = partialLoadState.enabled ?: it.enabled
                    merged.deviceCacheVerification =
                        partialLoadState.deviceCacheVerification ?: it.deviceCacheVerification
                    merged.tracking = partialLoadState.tracking ?: it.tracking
                    for (section in it.sections.toList()) {
                        val sectionId = section.id
                        // Sections without an id never match, and when several partial sections
                        // share an id the first one wins.
                        val partialSection = if (sectionId != null) {
                            partialLoadState.sections.firstOrNull { candidate ->
                                candidate != null && sectionId == candidate.id
                            }
                        } else {
                            null
                        }
                        // Example: original section "a" with a partial section "a" takes the
                        // partial content, while a section with no match keeps its own.
                        val content = if (partialSection == null) section.content else partialSection.content
                        merged.addSection(
                            HomeSection(
                                section.type,
                                section.id,
                                section.title,
                                false,
                                content,
                                section.style,
                                section.tracking
                            )
                        )
                    }
                    merged
                }
            }
        }
    }
}
