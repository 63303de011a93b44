/*
 * Gives each team id its own storage instance. The companion caches instances in a map keyed by id
 * and keeps the application context, which comes from initialize or from the first getInstance
 * call that receives a context. Each instance wraps a StorageStore over a Preferences DataStore
 * file named after the id plus a StorageBackend, and registers that store with UiEvent when
 * constructed. Property-based calls go straight to the store. Key-based reified calls first build
 * a Property whose codec is picked by the runtime class of S, then reuse the property-based calls.
 */
package com.quanerex.android.localstorage.api

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.quanerex.android.localstorage.internal.StorageBackend
import com.quanerex.android.localstorage.internal.StorageStore
import com.quanerex.android.localstorage.internal.UiEvent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.serializer

/**
 * The constructor is private, so instances come only from getInstance, which returns the cached
 * one for an id already seen.
 */
class LocalStorage private constructor(
    context: Context,
    teamId: String,
) {

    companion object {
        /**
         * Entries are never removed, so an instance and its DataStore live for the rest of the
         * process once created.
         */
        private val instances = ConcurrentHashMap<String, LocalStorage>()

        /**
         * Volatile so a context set on one thread is seen by getInstance(teamId) on another; only
         * the first non-null value is kept.
         */
        @Volatile
        private var appContext: Context? = null

        /**
         * The id becomes part of the DataStore file name, so only these characters pass:
         * "team_A-1" matches, while "team.a" or "team a" is rejected.
         */
        private val TEAM_ID_REGEX = Regex("[a-zA-Z0-9_-]+")

        /**
         * Initializes the library with the application context.
         * Call this once in your [android.app.Application.onCreate] so that [getInstance]
         * can be called from anywhere without passing a [Context].
         */
        fun initialize(context: Context) {
            // Later calls are ignored once a context is held; storing applicationContext means an
            // Activity passed in is not the object retained.
            if (appContext == null) {
                appContext = context.applicationContext
            }
        }

        /**
         * Throws IllegalStateException until either initialize or the internal
         * getInstance(context, teamId) has stored a context.
         */
        fun getInstance(teamId: String): LocalStorage {
            val context = appContext
                ?: throw IllegalStateException(
                    "Call LocalStorage.initialize(context) in Application.onCreate " +
                    "before using getInstance without context."
                )
            return getInstance(context, teamId)
        }

        /**
         * Synchronized on the companion, so the check-then-insert in getOrPut cannot run twice for
         * the same id. Example: two calls with "alpha" return the same object, and the context
         * passed on the second call is not used for it.
         */
        @Synchronized
        internal fun getInstance(context: Context, teamId: String): LocalStorage {
            if (appContext == null) {
                appContext = context.applicationContext
            }
            // Validation runs before the map lookup, so an invalid id never gets an entry; a blank
            // id fails here with its own message before the regex is tried.
            require(teamId.isNotBlank()) { "teamId must not be blank" }
            require(TEAM_ID_REGEX.matches(teamId)) {
                "teamId must only contain letters, digits, hyphens, or underscores: $teamId"
            }
            // The constructor, which creates the DataStore, runs only when the id is absent.
            // DataStore does not allow two active instances over one file, so this cache keeps one
            // per file.
            return instances.getOrPut(teamId) {
                LocalStorage(context.applicationContext, teamId)
            }
        }

        /** Call from the host login flow after a user session starts. */
        suspend fun onLogin() {
            // Suspends until the job returned by onSessionChanged completes; onLogout makes the
            // same call.
            UiEvent.onSessionChanged().join()
        }

        /** Call from the host logout flow when a user session ends. */
        suspend fun onLogout() {
            UiEvent.onSessionChanged().join()
        }
    }

    /**
     * The file name is derived from the id, e.g. teamId "alpha" gives "local_storage_alpha", so
     * teams never share preferences.
     */
    private val store = StorageStore(
        preferences = PreferenceDataStoreFactory.create(
            produceFile = { preferencesDataStoreFile(context.applicationContext, "local_storage_$teamId") }
        ),
        backend = StorageBackend(context, teamId),
        teamId = teamId,
    )

    /**
     * Initializers and init blocks run in declaration order, so store is already built here;
     * moving this block above the store field would hand UiEvent a null.
     */
    init {
        UiEvent.init(context.applicationContext, store)
    }

    // ── Property-based API ────────────────────────────────────────────────

    suspend fun <S> put(property: Property<S>, value: S): StorageResult<Unit> =
        store.put(property, value)

    /**
     * Yields a nullable value; the overload below maps a null in Success to defaultValue and
     * passes a Failure's error through unchanged, so the default never hides a failure.
     */
    suspend fun <S> get(property: Property<S>): StorageResult<S?> =
        store.get(property)

    /** Returns the stored value, or [defaultValue] when nothing is stored. */
    suspend fun <S> get(property: Property<S>, defaultValue: S): StorageResult<S> =
        when (val result = store.get(property)) {
            is StorageResult.Success -> StorageResult.Success(result.value ?: defaultValue)
            is StorageResult.Failure -> StorageResult.Failure(result.error)
        }

    /**
     * Not suspending: it only returns the store's Flow, and work happens when the flow is
     * collected.
     */
    fun <S> observe(property: Property<S>): Flow<StorageResult<S?>> =
        store.observe(property)

    suspend fun <S> delete(property: Property<S>): StorageResult<Unit> =
        store.delete(property)

    // ── Key-based convenience API (reified) ───────────────────────────────

    suspend inline fun <reified S> put(
        key: String,
        value: S,
    ): StorageResult<Unit> {
        // Picks the codec by the runtime class of S, which is the same for Int and Int?. Example:
        // put<Int>("count", 5) takes the Int branch, stores "5", and reads it back through toInt.
        // The casts are unchecked because each branch's type argument is concrete.
        val prop: Property<S> = when (S::class) {
            String::class  -> Property.create(key, PropertyCodec({ value: String -> value }, { raw: String -> raw }), false, false, null) as Property<S>
            Int::class     -> Property.create(key, PropertyCodec({ value: Int -> value.toString() }, { raw: String -> raw.toInt() }), false, false, null) as Property<S>
            Long::class    -> Property.create(key, PropertyCodec({ value: Long -> value.toString() }, { raw: String -> raw.toLong() }), false, false, null) as Property<S>
            Float::class   -> Property.create(key, PropertyCodec({ value: Float -> value.toString() }, { raw: String -> raw.toFloat() }), false, false, null) as Property<S>
            Double::class  -> Property.create(key, PropertyCodec({ value: Double -> value.toString() }, { raw: String -> raw.toDouble() }), false, false, null) as Property<S>
            Boolean::class -> Property.create(key, PropertyCodec({ value: Boolean -> value.toString() }, { raw: String -> raw.toBoolean() }), false, false, null) as Property<S>
            else           -> {
                // Other types are stored as JSON.
                val ser = serializer<S>()
                // Any other type falls through to kotlinx serialization; serializer<S>() is
                // resolved at the call site and throws SerializationException when S has no
                // serializer.
                Property.create(key, PropertyCodec({ value: S -> Property.json.c(ser, value) }, { raw: String -> Property.json.b(raw, ser) }), false, false, null)
            }
        }
        // The key overloads do no storage work themselves; all reads and writes pass through the
        // Property overloads above.
        return put(prop as Property<S>, value)
    }

    /**
     * Uses the same class table as put, so a value must be read with the type it was written as:
     * "5" written by put<Int> comes back as the raw string "5" from get<String>, and as false from
     * get<Boolean>, because toBoolean is true only for "true" in any case.
     */
    suspend inline fun <reified S> get(key: String): StorageResult<S?> {
        val prop: Property<S> = when (S::class) {
            String::class  -> Property.create(key, PropertyCodec({ value: String -> value }, { raw: String -> raw }), false, false, null) as Property<S>
            Int::class     -> Property.create(key, PropertyCodec({ value: Int -> value.toString() }, { raw: String -> raw.toInt() }), false, false, null) as Property<S>
            Long::class    -> Property.create(key, PropertyCodec({ value: Long -> value.toString() }, { raw: String -> raw.toLong() }), false, false, null) as Property<S>
            Float::class   -> Property.create(key, PropertyCodec({ value: Float -> value.toString() }, { raw: String -> raw.toFloat() }), false, false, null) as Property<S>
            Double::class  -> Property.create(key, PropertyCodec({ value: Double -> value.toString() }, { raw: String -> raw.toDouble() }), false, false, null) as Property<S>
            Boolean::class -> Property.create(key, PropertyCodec({ value: Boolean -> value.toString() }, { raw: String -> raw.toBoolean() }), false, false, null) as Property<S>
            else           -> {
                val ser = serializer<S>()
                Property.create(key, PropertyCodec({ value: S -> Property.json.c(ser, value) }, { raw: String -> Property.json.b(raw, ser) }), false, false, null)
            }
        }
        return get(prop)
    }

    /**
     * Builds the codec exactly as get(key) does, then defers to the Property overload that
     * substitutes defaultValue on a stored null.
     */
    suspend inline fun <reified S> get(key: String, defaultValue: S): StorageResult<S> {
        val prop: Property<S> = when (S::class) {
            String::class  -> Property.create(key, PropertyCodec({ value: String -> value }, { raw: String -> raw }), false, false, null) as Property<S>
            Int::class     -> Property.create(key, PropertyCodec({ value: Int -> value.toString() }, { raw: String -> raw.toInt() }), false, false, null) as Property<S>
            Long::class    -> Property.create(key, PropertyCodec({ value: Long -> value.toString() }, { raw: String -> raw.toLong() }), false, false, null) as Property<S>
            Float::class   -> Property.create(key, PropertyCodec({ value: Float -> value.toString() }, { raw: String -> raw.toFloat() }), false, false, null) as Property<S>
            Double::class  -> Property.create(key, PropertyCodec({ value: Double -> value.toString() }, { raw: String -> raw.toDouble() }), false, false, null) as Property<S>
            Boolean::class -> Property.create(key, PropertyCodec({ value: Boolean -> value.toString() }, { raw: String -> raw.toBoolean() }), false, false, null) as Property<S>
            else           -> {
                val ser = serializer<S>()
                Property.create(key, PropertyCodec({ value: S -> Property.json.c(ser, value) }, { raw: String -> Property.json.b(raw, ser) }), false, false, null)
            }
        }
        return get(prop, defaultValue)
    }

    /**
     * Not suspending, since it only builds a Property and returns a Flow; a new Property is built
     * on every call.
     */
    inline fun <reified S> observe(key: String): Flow<StorageResult<S?>> {
        val prop: Property<S> = when (S::class) {
            String::class  -> Property.create(key, PropertyCodec({ value: String -> value }, { raw: String -> raw }), false, false, null) as Property<S>
            Int::class     -> Property.create(key, PropertyCodec({ value: Int -> value.toString() }, { raw: String -> raw.toInt() }), false, false, null) as Property<S>
            Long::class    -> Property.create(key, PropertyCodec({ value: Long -> value.toString() }, { raw: String -> raw.toLong() }), false, false, null) as Property<S>
            Float::class   -> Property.create(key, PropertyCodec({ value: Float -> value.toString() }, { raw: String -> raw.toFloat() }), false, false, null) as Property<S>
            Double::class  -> Property.create(key, PropertyCodec({ value: Double -> value.toString() }, { raw: String -> raw.toDouble() }), false, false, null) as Property<S>
            Boolean::class -> Property.create(key, PropertyCodec({ value: Boolean -> value.toString() }, { raw: String -> raw.toBoolean() }), false, false, null) as Property<S>
            else           -> {
                val ser = serializer<S>()
                Property.create(key, PropertyCodec({ value: S -> Property.json.c(ser, value) }, { raw: String -> Property.json.b(raw, ser) }), false, false, null)
            }
        }
        return observe(prop)
    }

    suspend fun delete(key: String): StorageResult<Unit> {
        // The subject is the constant String::class, so the String branch is always taken; delete
        // therefore needs no reified type and is not inline.
        val prop: Property<String> = when (String::class) {
            String::class  -> Property.create(key, PropertyCodec({ value: String -> value }, { raw: String -> raw }), false, false, null) as Property<String>
            Int::class     -> Property.create(key, PropertyCodec({ value: Int -> value.toString() }, { raw: String -> raw.toInt() }), false, false, null) as Property<String>
            Long::class    -> Property.create(key, PropertyCodec({ value: Long -> value.toString() }, { raw: String -> raw.toLong() }), false, false, null) as Property<String>
            Float::class   -> Property.create(key, PropertyCodec({ value: Float -> value.toString() }, { raw: String -> raw.toFloat() }), false, false, null) as Property<String>
            Double::class  -> Property.create(key, PropertyCodec({ value: Double -> value.toString() }, { raw: String -> raw.toDouble() }), false, false, null) as Property<String>
            Boolean::class -> Property.create(key, PropertyCodec({ value: Boolean -> value.toString() }, { raw: String -> raw.toBoolean() }), false, false, null) as Property<String>
            else           -> {
                val ser = serializer<String>()
                Property.create(key, PropertyCodec({ value: String -> Property.json.c(ser, value) }, { raw: String -> Property.json.b(raw, ser) }), false, false, null)
            }
        }
        // Removes whatever is stored under key through the Property overload.
        return delete(prop)
    }
}
