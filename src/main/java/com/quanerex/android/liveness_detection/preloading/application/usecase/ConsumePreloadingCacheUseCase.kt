/*
 * Resumes a preloading job that was saved earlier, as long as the saved state is still usable. It
 * returns null when there is no stored scaffold, when the scaffold awaits a server refresh or has
 * failed, or when it is past its TTL. Otherwise the scaffold and any live cached job go to
 * safeAdvance together with the four callbacks. If the advance yields both a live job and persist
 * params, the cache resumes that job on main. If not, the scope held for the scaffold owner is
 * released.
 */
package com.quanerex.android.liveness_detection.preloading.application.usecase

import com.quanerex.android.liveness_detection.preloading.infrastructure.networking.BioPreloadingApiRequest

class ConsumePreloadingCacheUseCase(
    private val storage: BioPreloadingStorage,
    private val api: BioPreloadingApiRequest,
    private val cache: BioPreloadingCache,
    private val ttl: BioPreloadingTtl = BioPreloadingTtl(),
    private val safeAdvance: SafeAdvancePreloading = SafeAdvancePreloading(),
    private val scopeStore: BioPreloadingScopeStore = InMemoryBioPreloadingScopeStore
) {

    suspend fun tryConsume(
        nextPersistScope: suspend (PersistParams) -> Unit,
        nextPersistCancelled: suspend (PersistParams) -> Unit,
        nextFinalize: suspend (PersistenceResult, PersistParams) -> Unit,
        nextCancelled: suspend (PersistenceResult) -> Unit
    ): ConsumeResult? {
        val persistedScaffold = storage.load() ?: return null

        if (persistedScaffold.status in setOf(
                BioPreloadingStatus.AWAITING_SERVER_REFRESH,
                BioPreloadingStatus.FAILED
            )
        ) return null

        // COMPLETED_LOCAL is checked against the age of its job; every other status is checked
        // against the age of its state, using the same TTL.
        val stateExpired = if (persistedScaffold.status == BioPreloadingStatus.COMPLETED_LOCAL) {
            ttl.isExpired(persistedScaffold.jobAge())
        } else {
            ttl.isExpired(persistedScaffold.stateAge())
        }
        if (stateExpired) return null

        val live = cache.getOrNull()

        // A null advance result ends consumption with null, just as an unusable scaffold does.
        val advanceResult = safeAdvance(persistedScaffold, live, nextPersistScope, nextPersistCancelled, nextFinalize, nextCancelled)
            ?: return null

        if (advanceResult.liveJob != null && advanceResult.persistParams != null) {
            // nextCancelled is passed twice, as both nextCancelled and onCancelled.
            cache.resumeOnMain(
                BioPreloadingCache.Resumption(
                    job = advanceResult.liveJob,
                    persistParams = advanceResult.persistParams,
                    nextPersistScope = nextPersistScope,
                    nextPersistCancelled = nextPersistCancelled,
                    nextFinalize = nextFinalize,
                    nextCancelled = nextCancelled,
                    onCancelled = nextCancelled
                )
            )
        } else {
            scopeStore.releaseFor(advanceResult.scaffold.owner)
        }

        // hadLiveJob records whether the cache held a job before advancing, not whether a job was
        // resumed.
        return ConsumeResult(
            scaffold = advanceResult.scaffold,
            hadLiveJob = live != null,
            suiteResult = advanceResult.suiteResult
        )
    }
}
