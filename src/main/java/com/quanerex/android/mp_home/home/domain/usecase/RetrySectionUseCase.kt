/*
 * Re-requests one home section from the API in a bounded retry loop, passing each emission to a
 * RetryResultCollector that shares a completion flag with the loop. wrapResult puts a rebuilt home
 * into the same Cached or Fetched kind as the original result.
 */
package com.quanerex.android.mp_home.home.domain.usecase

import com.quanerex.android.mp3.common.cache.model.FujiCacheable
import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.quanerex.android.mp3.common.cache.model.mapResult
import com.quanerex.android.mp_home.home.data.mapper.toDomain
import com.quanerex.android.mp_home.home.data.nfc.NfcStatusManager
import com.quanerex.android.mp_home.home.data.repository.HomeRepositoryFactory
import com.quanerex.android.mp_home.home.domain.model.HomeDomain
import com.quanerex.android.mp_home.home.domain.model.RetryDomain
import com.quanerex.android.mp_home.home.domain.model.SectionDomain
import com.quanerex.android.mp_home.home.domain.repository.HomeDataRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class RetrySectionUseCase(
    private val partialSectionsRepository: HomeDataRepository
) {
    internal suspend fun processRetryResult(
        sectionId: String,
        source: FujiCacheable.SourcePolicy,
        retry: RetryDomain,
        sections: MutableList<SectionDomain>,
        home: HomeDomain,
        result: FujiResult<HomeDomain>,
        onResult: suspend (FujiResult<HomeDomain>) -> Unit
    ) {
        // This flag is given to every collector, and the loop checks it after each collect, so a
        // collector that sets it ends the retries.
        val completed = Ref.BooleanRef()
        
        // Retries the section until one emission succeeds or the retry limit is reached
        var attempt = 0
        while (!completed.element && attempt < retry.max) {
            // There is no wait before the first try, so with max = 3 the interval is awaited
            // twice: before the second and third requests.
            if (attempt > 0) delay(retry.interval)
            
            val repository = partialSectionsRepository as HomeRepositoryFactory
            // NFC availability is read again on every attempt and sent as the text true or false.
            val params = mapOf(
                "has_nfc" to (repository.nfcProvider as NfcStatusManager).isNfcAvailable.toString()
            )
            // collect suspends until the flow completes, so attempts run one after another and
            // never overlap.
            repository.api.getRetrySection(sectionId, params, source)
            .mapResult { it.toDomain() }
            .collect(
                RetryResultCollector(
                    sections = sections,
                    home = home,
                    useCase = this,
                    result = result,
                    onResult = onResult,
                    completed = completed,
                    sectionId = sectionId
                )
            )
            attempt++
        }
    }

    /**
     * Only Cached and Fetched are accepted, and any other FujiResult throws IllegalStateException.
     */
    fun wrapResult(
        mainResult: FujiResult<*>,
        newHome: HomeDomain
    ): FujiResult<HomeDomain> {
        return when (mainResult) {
            is FujiResult.Cached -> FujiResult.Cached(newHome)
            is FujiResult.Fetched -> FujiResult.Fetched(newHome)
            else -> throw IllegalStateException("Unexpected result type")
        }
    }
}
