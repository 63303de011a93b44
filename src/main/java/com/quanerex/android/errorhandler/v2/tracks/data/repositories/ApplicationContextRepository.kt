package com.quanerex.android.errorhandler.v2.tracks.data.repositories

import java.util.concurrent.ConcurrentHashMap

/**
 * The application id and screen of the errors tracked so far, per entry method (SDK, DEEPLINK,
 * COMPOSE). An error that comes without them is tracked with the last ones known for its entry
 * method, or with the default when none is known yet.
 */
class ApplicationContextRepository {

    private val furyApplicationIds = ConcurrentHashMap<String, String>()
    private val lastActiveScreens = ConcurrentHashMap<String, String>()

    /**
     * Keeps the non-blank values of a tracked error for its entry method.
     */
    fun save(entryMethod: String, furyApplicationId: String?, screen: String?) {
        furyApplicationId?.takeUnless { it.isBlank() }?.let { furyApplicationIds[entryMethod] = it }
        screen?.takeUnless { it.isBlank() }?.let { lastActiveScreens[entryMethod] = it }
    }

    fun getFuryApplicationId(entryMethod: String): String? = furyApplicationIds[entryMethod]

    fun getDefaultFuryApplicationId(): String = NOT_APPLY

    fun getLastActiveScreen(entryMethod: String): String? = lastActiveScreens[entryMethod]

    fun getDefaultLastActiveScreen(): String = NOT_APPLY

    /**
     * The value stored for the entry method, or the fallback when there is none.
     */
    fun resolveOrFallback(
        entryMethod: String,
        resolve: (String) -> String?,
        fallback: () -> String
    ): String = resolve(entryMethod)?.takeUnless { it.isBlank() } ?: fallback()

    private companion object {
        /** The value the error tracks send for a field that has no value. */
        const val NOT_APPLY = "not_apply"
    }
}
