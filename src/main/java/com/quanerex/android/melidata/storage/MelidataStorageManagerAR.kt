/*
 * Keeps string values by key in a preferences store, with an in-process cache in front so that
 * reads never wait on disk. Writes update the cache and a pending-writes map at once, then persist
 * in a background coroutine on an IO scope. Reads answer from the cache or the pending map;
 * otherwise they start a background load and return null, so a stored value only shows up on a
 * later call. All state lives in the companion object and is shared across the process, and every
 * public entry point goes through initStorage, which creates the store once.
 */
package com.quanerex.android.melidata.storage

import android.content.Context
import com.quanerex.android.melidata.utils.MelidataLogger
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.SupervisorJob

class MelidataStorageManagerAR : Serializable {

    companion object {
        /**
         * Cached for a key the store has no value for, so later reads return null without starting
         * another load.
         */
        private const val NULL_MARKER = "NULL_MARKER"

        /**
         * Replaced whole on each change: a writer copies the current map, edits the copy and sets
         * it, so a reader always works on one snapshot.
         */
        private val storageCache = AtomicReference(ConcurrentHashMap<String, String>())
        private val storeRef = AtomicReference<MelidataPreferences?>()
        private val storageScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName("MelidataStorage"))

        private val initialized = AtomicBoolean(false)
        /**
         * Holds values whose background write has not finished; each write job removes its key in
         * its finally block.
         */
        private val memoryValues = ConcurrentHashMap<String, String>()
        /**
         * Pending write job per key, removed by that job's completion handler.
         */
        private val writeJobs = ConcurrentHashMap<String, Job>()

        /**
         * A null context returns null without initializing storage.
         */
        @JvmStatic
        fun getDeviceId(context: Context?): String? =
            context?.let { readValue(it, "adId") }

        @JvmStatic
        fun setDeviceId(context: Context, value: String) {
            // Empty ids are ignored, as writeValue would also drop them.
            if (value.isNotEmpty()) {
                writeValue(context, "adId", value)
            }
        }

        @JvmStatic
        fun preserveToLocalStorage(context: Context, fileName: String, value: String) {
            writeValue(context, fileName, value)
        }

        @JvmStatic
        fun retrieveFromLocalStorage(context: Context, fileName: String): String? =
            readValue(context, fileName)

        /**
         * Clears the key from the pending map and the cache right away, while the removal from the
         * store itself runs in the background.
         */
        @JvmStatic
        fun deleteFromLocalStorage(context: Context, fileName: String) {
            try {
                initStorage(context)

                memoryValues.remove(fileName)
                // The join runs in its own coroutine, so the method goes on without waiting for
                // it.
                writeJobs[fileName]?.let { job ->
                    storageScope.launch {
                        // Espera a que termine la escritura pendiente, con límite de tiempo
                        withTimeout(2_000L) { job.join() }
                    }
                    writeJobs.remove(fileName)
                }
                // Se reemplaza el cache por una copia sin la clave
                val updatedCache = ConcurrentHashMap(storageCache.get())
                updatedCache.remove(fileName)
                // The key is removed rather than set to NULL_MARKER, so the next readValue starts
                // a fresh load from the store.
                storageCache.set(updatedCache)

                storageScope.launch {
                    withTimeout(1_000L) {
                        storeRef.get()?.let { storage ->
                            storage.preferences.edit().remove(fileName).apply()
                        }
                    }
                }
            } catch (e: Exception) {
                MelidataLogger.reportError(e, "Error deleting from storage", mapOf("key" to fileName))
            }
        }

        /**
         * Double-checked on the flag, locking the companion object. If MelidataPreferences throws,
         * the flag stays false and storeRef stays null, so the next call tries again, and reads
         * meanwhile return null at the storeRef check.
         */
        private fun initStorage(context: Context) {
            if (!initialized.get()) {
                synchronized(this) {
                    if (!initialized.get()) {
                        try {
                            storeRef.set(MelidataPreferences(context))
                            initialized.set(true)
                        } catch (e: Exception) {
                            MelidataLogger.logError("Failed to initialize storage", e)
                        }
                    }
                }
            }
        }

        internal fun writeValue(context: Context, key: String, value: String) {
            // Empty values are never stored.
            if (value.isEmpty()) return
            try {
                initStorage(context)

                // Se reemplaza el cache por una copia con el nuevo valor
                val updatedCache = ConcurrentHashMap(storageCache.get())
                updatedCache[key] = value
                storageCache.set(updatedCache)
                // Example: writing "a" under "k" gives cache {k=a} and memoryValues {k=a} before
                // this method returns, so an immediate read returns "a".
                memoryValues[key] = value

                // If storeRef is null, the job writes nothing but still ends normally, so the
                // value stays only in the cache.
                val newJob = storageScope.launch {
                    try {
                        withTimeout(1_000L) {
                            storeRef.get()?.let { storage ->
                                storage.preferences.edit().putString(key, value).apply()
                            }
                        }
                    } catch (e: Exception) {
                        MelidataLogger.reportError(e, "Async write failed", mapOf("key" to key))
                        // Si la escritura falla, se quita el valor del cache
                        val cache = ConcurrentHashMap(storageCache.get())
                        cache.remove(key)
                        storageCache.set(cache)
                    } finally {
                        memoryValues.remove(key)
                    }
                }

                // Once the write ends, the key no longer has a pending write.
                val completionHandler: CompletionHandler = { writeJobs.remove(key) }

                // The job is put in the map before the handler is registered, so the handler's
                // removal comes after the put even if the job has already finished.
                writeJobs[key] = newJob
                newJob.invokeOnCompletion(completionHandler)

            } catch (e: Exception) {
                MelidataLogger.reportError(e, "Error preserving to storage", mapOf("key" to key))
            }
        }

        /**
         * Looks in the cache first, then in pending writes, then starts a background load.
         */
        internal fun readValue(context: Context, key: String): String? {
            return try {
                initStorage(context)

                // Verificar cache
                val cachedWrite = storageCache.get()[key]
                if (cachedWrite != null) {
                    return if (cachedWrite == NULL_MARKER) null else cachedWrite
                }

                // Verificar memoria
                val memValue = memoryValues[key]
                if (memValue != null) {
                    return memValue
                }

                val currentStorage = storeRef.get() ?: return null

                // Lectura asíncrona no bloqueante
                storageScope.launch {
                    val value = withTimeoutOrNull(500L) {
                        withContext(Dispatchers.IO) {
                            // Newlines are stripped, so a stored "1\n2" is cached as "12".
                            currentStorage.preferences.getString(key, null)?.let { Regex("\n").replace(it, "") }
                        }
                    }
                    val freshCache = ConcurrentHashMap(storageCache.get())
                    // A missing value, or a load slower than 500 ms, caches NULL_MARKER, so later
                    // reads return null until a write or delete changes the key.
                    freshCache[key] = value ?: NULL_MARKER
                    storageCache.set(freshCache)
                }

                // Example: the first read of a stored key returns null; once the load finishes,
                // the same call returns the cached value.
                null // Retorna null inmediatamente, el valor llegará asíncronamente

            } catch (e: Exception) {
                MelidataLogger.reportError(e, "Error reading from storage", mapOf("key" to key))
                null
            }
        }
    }
}
