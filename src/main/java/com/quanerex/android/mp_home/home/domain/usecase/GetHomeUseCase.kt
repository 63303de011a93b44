/*
 * Streams home results from the repository and re-fetches the sections that carry a retry config
 * before passing each result on. Because it uses collectLatest, a new repository emission cancels
 * any retry work still running for the previous one. Sections with retries are handled one after
 * another through RetrySectionUseCase. It edits a shared mutable copy of the section list and
 * reports changes through a callback. The rebuilt home is wrapped and sent only after all of those
 * retries finish.
 */
package com.quanerex.android.mp_home.home.domain.usecase

import com.quanerex.android.mp3.common.cache.model.FujiCacheable
import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.quanerex.android.mp3.common.cache.model.getOrNull
import com.quanerex.android.mp_home.home.data.repository.HomeRepositoryImpl
import com.quanerex.android.mp_home.home.domain.model.HomeDomain
import com.quanerex.android.mp_home.home.domain.repository.HomeRepository
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

class GetHomeUseCase(
    private val homeRepository: HomeRepository,
    private val retrySectionUseCase: RetrySectionUseCase
) {

    private suspend fun ProducerScope<FujiResult<HomeDomain>>.collectHome(source: FujiCacheable.SourcePolicy) = (homeRepository as HomeRepositoryImpl).get(
        source
    ).collectLatest { outerFujiResult ->
        val home = outerFujiResult.getOrNull()
        if (home == null) {
            // A missing home is sent as a failure only under the ALL policy; under other policies
            // the emission is skipped without sending anything.
            if (source == FujiCacheable.SourcePolicy.ALL) {
                send(FujiResult.Failure(Throwable("Home is null")))
            }
            return@collectLatest
        }

        // Only sections with both an id and a retry config take part. For example, of three
        // sections where one lacks an id and one lacks a config, only one triple is produced.
        val sectionRetries = home.sections.mapNotNull { section ->
            val sectionId = section.id ?: return@mapNotNull null
            val retry = section.config?.retry ?: return@mapNotNull null
            Triple(sectionId, retry, section)
        }

        if (sectionRetries.isEmpty()) {
            send(outerFujiResult)
            return@collectLatest
        }

        val resultingSectionList = home.sections.toMutableList()
        var hasUpdates = false
        sectionRetries.forEach { (sectionId, retry, _) ->
            // Cached results are retried from cache; fresh ones wait for the retry delay and go to the network
            val retryFetchPolicy =
                if (outerFujiResult is FujiResult.Cached) FujiCacheable.SourcePolicy.CACHE_ONLY
                else {
                    // The delay runs inside the sequential loop, so waits add up: retries with
                    // after values of 1000 and 2000 hold the emission back for 3000 in total.
                    delay(retry.after)
                    FujiCacheable.SourcePolicy.NETWORK_ONLY
                }
            retrySectionUseCase.processRetryResult(
                sectionId = sectionId,
                source = retryFetchPolicy,
                retry = retry,
                sections = resultingSectionList,
                home = home,
                result = outerFujiResult
            ) {
                hasUpdates = true
            }
        }

        // If no callback fired, the original result is sent unchanged.
        if (hasUpdates) {
            send(
                retrySectionUseCase.wrapResult(
                    mainResult = outerFujiResult,
                    newHome = home.copy(sections = resultingSectionList.toList())
                )
            )
        } else {
            send(outerFujiResult)
        }
    }

    /**
     * channelFlow lets collectHome call send from inside the collectLatest block.
     */
    operator fun invoke(sourcePolicy: FujiCacheable.SourcePolicy): Flow<FujiResult<HomeDomain>> = channelFlow {
        collectHome(sourcePolicy)
    }
}
