/*
 * Keeps a cache of experiment assignments and refreshes it in the background. getExperiment reads
 * from the cache, but first queues a refresh on a shared single-thread executor when the cache has
 * no timestamp, is past its TTL, or was filled for a different site, user, device or version. A
 * refresh pages through the assignments endpoint, saves each page into the cache, and then stores
 * a parameter signature that isParamsCurrent compares against later. A failed request restores the
 * previous last-updated marker and sleeps, using a quadratic backoff counter shared by all
 * instances. ExperimentFetcher gives a one-off lookup of a single experiment, whose result also
 * goes into the cache.
 */
package com.quanerex.android.melidata.experiments

import android.content.Context
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.MelidataConfig
import com.quanerex.android.melidata.storage.JsonSerializer2
import com.quanerex.android.melidata.storage.MelidataStorageManager
import com.quanerex.android.melidata.utils.MelidataLogger
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.adapter.bus.EventBusCallAdapterFactory
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

public open class ExperimentsManager(context: Context) {
    /**
     * Built in init. ExperimentFetcher falls back to this client when it was not given its own.
     */
    val api: ExperimentsApi

    val timeout: Long?

    var pageSize: Int

    val storage: JsonSerializer2

    val cache: ExperimentsCache

    /**
     * Joined site, user, business, device and version from the last complete refresh. It is loaded
     * from local storage at start, so after a restart the cache is still matched to its context.
     */
    var paramsSignature: String?

    var pendingTask: Future<*>?

    public open fun getExperiment(name: String): Experiment {
        val updatedAt: Date? = cache.updatedAt

        // The refresh is only submitted, not awaited, so the experiment returned below comes from
        // the cache as it stands now.
        if (updatedAt == null || System.currentTimeMillis() > updatedAt.time + ExperimentsCache.CACHE_TTL || !isParamsCurrent()) {
            refreshExperiments()
        }

        return cache.getExperiment(name)
    }

    fun refreshExperiments() {
        try {
            // Only one refresh may run at a time
            if (pendingTask != null && pendingTask?.isDone() != true) {
                return
            }

            // pendingTask belongs to this instance, but the executor is shared, so refreshes from
            // several managers queue on its one thread.
            pendingTask = executor.submit(AssignmentsRefresher())
        } catch (e: InterruptedException) {
            MelidataLogger.logger.logException(e, "Error executing task on thread, interrupted", mapOf("tag" to ExperimentsManager::class.java.simpleName))
            MelidataLogger.error("Melidata's experiments API call interrupted", e)
        } catch (e: ExecutionException) {
            MelidataLogger.logger.logException(e, "Error executing task on thread null was retrieved", mapOf("tag" to ExperimentsManager::class.java.simpleName))
            MelidataLogger.error("Melidata's experiments API call execution failed", e)
        } catch (e: Throwable) {
            MelidataLogger.error(ExperimentsManager::class.java.simpleName + " Melidata's experiments API call failed", e)
        }
    }

    // True when the stored parameters match the current site, user, device and version
    fun isParamsCurrent(): Boolean {
        // Uses the same format as saveParams. A null user or device id becomes the text null in
        // both, so those cases still compare equal. For example, site S1, no user, device d and
        // version 2 give S1, null, the fixed business string, d and 2, joined by hyphens.
        var expected: String =
            java.lang.String.format("%s-%s-%s-%s-%s", MeliDataTracker.INSTANCE.configurer.getSiteId() ?: "",
                MeliDataTracker.INSTANCE.configurer.getUserId(), "mercadopago",
                MelidataStorageManager.getDeviceId(MeliDataTracker.INSTANCE.context),
                MeliDataTracker.INSTANCE.configurer.getAppVersion() ?: "")
        val current: String? = paramsSignature

        return current == expected
    }

    /**
     * Runs one full refresh. Its two fields hold the state taken before fetching, so a failed
     * request can put that state back.
     */
    inner class AssignmentsRefresher : Callable<ExperimentsCache> {
        var cachedDate: Date? = null

        var lastUpdated: String? = null

        override fun call(): ExperimentsCache {

            try {
                val deviceId: String? = MelidataStorageManager.getDeviceId(MeliDataTracker.INSTANCE.context)
                val siteId: String = MeliDataTracker.INSTANCE.configurer.getSiteId() ?: ""
                val version: String = MeliDataTracker.INSTANCE.configurer.getAppVersion() ?: ""
                val platform: String = MeliDataTracker.INSTANCE.trackEnricher.platform
                val userId: String? = MeliDataTracker.INSTANCE.configurer.getUserId()

                // The marker and timestamp are captured before fetching. saveParams runs only
                // after every page has arrived, so a failed refresh keeps the old signature and a
                // later getExperiment tries again.
                lastUpdated = getLastUpdated()
                cachedDate = cache.updatedAt
                fetchAssignments(deviceId, siteId, version, userId, platform)
                // backoffAttempts lives in the companion object, so one success resets the delay
                // for every manager.
                backoffAttempts = 0
                saveParams(siteId, userId, deviceId, version)
                cache.apply {
                    if (isStale()) {
                        cache.clear()
                    }
                }
            } catch (e: RequestException) {
                // Restore the previous state and back off before the next attempt
                try {
                    val previousLastUpdated = lastUpdated
                    if (previousLastUpdated != null) {
                        MelidataStorageManager.preserveToLocalStorage(cache.storage.applicationContext,
                            "last_updated", previousLastUpdated)
                    }
                    // Restoring the earlier timestamp leaves getExperiment's TTL check as it was
                    // before this attempt.
                    cache.updatedAt = cachedDate
                    if (backoffAttempts < HTTP_BACKOFF_ATTEMPT_LIMIT) {
                        backoffAttempts++
                    }

                    // The delay is the square of the attempt count: after 3 failures the thread
                    // sleeps 9 seconds. The counter stops at 100, so the longest sleep is 10000
                    // seconds, and queued refreshes wait on the single thread meanwhile.
                    TimeUnit.SECONDS.sleep((backoffAttempts * backoffAttempts).toLong())
                } catch (ie: InterruptedException) {
                    MelidataLogger.logger.logException(ie, "Error sleeping thread", mapOf("tag" to ExperimentsManager::class.java.simpleName))
                }
            } catch (e: Exception) {

            }
            return cache
        }

        // Pages through all assignments, restarting from the first page when the version changes
        @Throws(InterruptedException::class)
        fun fetchAssignments(uid: String?, siteId: String, version: String, userId: String?, platform: String) {
            var previousEtag = ""
            // limit starts at 1 so the first request always goes out. After that request, limit
            // holds the server's total.
            var limit = 1
            var offset = 0


            // With a total of 600 and pageSize 250, the offsets are 0, 250 and 500, and the loop
            // ends at 750. A total of 0 stops after the first page.
            while (offset < limit) {

                var assignments =
                    api.getAssignments(
                        uid,
                        platform,
                        siteId,
                        "mercadopago",
                        version,
                        "false",
                        lastUpdated,
                        userId,
                        offset,
                        pageSize,
                        "true"
                    )

                // The first page is accepted as it is. Each later page must pass
                // validateCacheVersion against the version of the page before it.
                if (previousEtag.isEmpty() || assignments.validateCacheVersion(previousEtag)) {
                    cache.saveAll(assignments.experiments)

                    limit = assignments.paging
                        .total // total quantity of assignments
                    offset += pageSize


                } else {
                    // A rejected page leads to a sleep and a restart from offset 0. Pages already
                    // passed to saveAll stay in the cache.
                    backoffAttempts++
                    if (backoffAttempts < HTTP_BACKOFF_ATTEMPT_LIMIT) {
                        backoffAttempts++
                    }

                    TimeUnit.SECONDS.sleep((backoffAttempts * backoffAttempts).toLong())
                    limit = 1
                    offset = 0
                }

                // This is also updated for a rejected page, so after a restart the new first page
                // is checked against the version that was just rejected.
                previousEtag = assignments.cacheVersion
            }
        }
    }

    companion object {
        private const val HTTP_BACKOFF_ATTEMPT_LIMIT: Int = 100

        /**
         * Refreshes submitted here by any ExperimentsManager run one at a time.
         */
        val executor: ExecutorService = Executors.newSingleThreadExecutor()

        var backoffAttempts: Int = 0
    }

    /**
     * storage must be built before cache and paramsSignature, since both reach local storage
     * through it.
     */
    init {
        val cf = RestClient.createBuilder("https://api.marketplace.example/")
        cf.addCallAdapterFactory(EventBusCallAdapterFactory.create())
        api = cf.createService(ExperimentsApi::class.java)
        timeout = MelidataConfig.DEFAULT_TIMEOUT
        pendingTask = null
        pageSize = 250
        val refreshers: MutableList<AssignmentsRefresher> = mutableListOf(AssignmentsRefresher())
        storage = JsonSerializer2(context)
        cache = ExperimentsCache(emptyList(), storage)
        paramsSignature = MelidataStorageManager.retrieveFromLocalStorage(storage.applicationContext, "experiment_params")
    }

    public fun getLastUpdated(): String? {
        var lastUpdated: String? = null

            // A marker is sent only when the cache matches the current parameters and is not
            // stale; otherwise null leaves last_updated out of the request. The in-memory value
            // wins over the stored one, and an empty stored string counts as none.
            if (isParamsCurrent() && !cache.isStale()) {
                lastUpdated = cache.lastUpdated ?: MelidataStorageManager.retrieveFromLocalStorage(
                    cache.storage.applicationContext,
                    "last_updated"
                ).takeIf { it != "" }
            }


        return lastUpdated
    }

    public fun saveParams(siteId: String, userId: String?, deviceId: String?, appVersion: String) {
        // Must keep the exact format used by isParamsCurrent. If the two differ, the check always
        // fails and every getExperiment call queues a refresh.
        val signature = java.lang.String.format("%s-%s-%s-%s-%s", siteId, userId, "mercadopago", deviceId, appVersion)
        paramsSignature = signature

        MelidataStorageManager.preserveToLocalStorage(
            storage.applicationContext, "experiment_params",
            signature
        )
    }

    /**
     * Looks up one named experiment and puts it in the cache. The one-argument constructor reuses
     * the manager's client. The two-argument one builds its own client, with the configured
     * connect timeout and the given read and write timeout in seconds.
     */
    inner class ExperimentFetcher : Callable<Experiment?> {

        var api: ExperimentsApi? = null
        val experimentName: String

        constructor(experimentName: String){
            this.experimentName = experimentName


        }

        constructor(experimentName: String, timeout: Long){
            this.experimentName = experimentName

            val cf = RestClient.createBuilder("https://api.marketplace.example/")
            cf.addCallAdapterFactory(EventBusCallAdapterFactory.create())
            cf.setConnectTimeout(MelidataConfig.FEATURE_FLAGS_CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            cf.setWriteTimeout(timeout, TimeUnit.SECONDS)
            cf.setReadTimeout(timeout, TimeUnit.SECONDS)
            this.api = cf.createService(ExperimentsApi::class.java)
        }

        override fun call(): Experiment? {
            var experiment: Experiment? = null

            try {
                val deviceId: String? = MelidataStorageManager.getDeviceId(MeliDataTracker.INSTANCE.context)
                val platform: String = MeliDataTracker.INSTANCE.trackEnricher.platform
                val siteId: String = MeliDataTracker.INSTANCE.configurer.getSiteId() ?: ""
                val userId: String? = MeliDataTracker.INSTANCE.configurer.getUserId()
                // Without a device id there is no uid path segment, so null is returned before any
                // request.
                if (deviceId == null) {
                    return null
                }

                val api: ExperimentsApi
                if (this.api != null) {
                    api = this.api as ExperimentsApi
                } else {
                    api = this@ExperimentsManager.api
                }

                experiment =
                    api.getExperiment(deviceId, platform, siteId, experimentName, "false", userId)

                cache.putExperiment(experiment)
            } catch (e: Exception) {

            }
            // If an exception happens before the response, the result stays null. If only
            // putExperiment failed, the fetched experiment is still returned.
            return experiment
        }
    }
}
