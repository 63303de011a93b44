package com.quanerex.android.melidata.experiments

import com.google.gson.reflect.TypeToken
import com.quanerex.android.melidata.storage.JsonSerializer2
import com.quanerex.android.melidata.storage.MelidataStorageManager
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * The experiments assigned to this device, by name. While [cacheEnabled] is on, they are also kept
 * in melidata's storage (as JSON through [storage]) and loaded from there at start, so a restart
 * does not lose them; stored experiments older than JsonSerializer2.defaultTimeout are dropped.
 */
class ExperimentsCache(
    experiments: List<Experiment>,
    val storage: JsonSerializer2,
) {

    private val experiments = ConcurrentHashMap<String, Experiment>()

    /** When the cache was last filled from the API; null until then. */
    @Volatile
    var updatedAt: Date? = null

    /** The newest last_updated of the cached experiments, as the API gave it. */
    @Volatile
    var lastUpdated: String? = null

    init {
        load()
        saveAll(experiments)
    }

    /**
     * @return the cached experiment, or the default experiment when there is none.
     */
    fun getExperiment(name: String): Experiment {
        return experiments[name] ?: Experiment.getDefaultExperiment(CONTEXT_DEFAULT)
    }

    fun putExperiment(experiment: Experiment?) {
        if (experiment == null) return
        experiments[experiment.name] = experiment
        persist()
    }

    /**
     * Adds one page of assignments and marks the cache as filled now.
     */
    fun saveAll(assignments: List<Experiment>) {
        if (assignments.isEmpty()) return
        for (experiment in assignments) {
            experiments[experiment.name] = experiment
            val updated = experiment.lastUpdated
            if (updated != null && (lastUpdated == null || updated > lastUpdated!!)) {
                lastUpdated = updated
            }
        }
        updatedAt = Date()
        persist()
    }

    /** True when the cache was filled longer than [cacheExpiration] ago. */
    fun isStale(): Boolean {
        val updated = updatedAt ?: return false
        return System.currentTimeMillis() - updated.time > cacheExpiration
    }

    fun clear() {
        experiments.clear()
        updatedAt = null
        lastUpdated = null
        MelidataStorageManager.deleteFromLocalStorage(storage.applicationContext, STORAGE_KEY)
    }

    private fun persist() {
        if (!cacheEnabled) return
        val stored = StoredExperiments(updatedAt?.time ?: 0L, lastUpdated, experiments.values.toList())
        MelidataStorageManager.preserveToLocalStorage(storage.applicationContext, STORAGE_KEY, storage.gson.toJson(stored))
    }

    private fun load() {
        if (!cacheEnabled) return
        val json = MelidataStorageManager.retrieveFromLocalStorage(storage.applicationContext, STORAGE_KEY) ?: return
        val stored: StoredExperiments = try {
            storage.gson.fromJson(json, object : TypeToken<StoredExperiments>() {}.type)
        } catch (e: Exception) {
            null
        } ?: return
        val maxAge = JsonSerializer2.defaultTimeout
        if (maxAge != null && System.currentTimeMillis() - stored.updatedAt > maxAge) {
            MelidataStorageManager.deleteFromLocalStorage(storage.applicationContext, STORAGE_KEY)
            return
        }
        stored.experiments?.forEach { experiments[it.name] = it }
        updatedAt = Date(stored.updatedAt)
        lastUpdated = stored.lastUpdated
    }

    private class StoredExperiments(
        val updatedAt: Long,
        val lastUpdated: String?,
        val experiments: List<Experiment>?,
    )

    companion object {
        private const val STORAGE_KEY = "experiments_cache"
        private const val CONTEXT_DEFAULT = "default"

        /** How long assignments are used before they are fetched again: one hour. */
        @JvmField
        val CACHE_TTL: Long = TimeUnit.HOURS.toMillis(1)

        /** Whether the experiments are also kept in storage ("experiment_storage_enabled"). */
        @Volatile
        @JvmStatic
        var cacheEnabled: Boolean = true

        /**
         * After how long, in milliseconds, a filled cache is stale and cleared
         * ("experiment_cache_expiration", hours): 24 hours.
         */
        @Volatile
        @JvmStatic
        var cacheExpiration: Long = TimeUnit.HOURS.toMillis(24)
    }
}
