/*
 * Keeps a dispatch interval in seconds that doubles on backoff status codes, up to `maxInterval`.
 * It halves on 2xx responses, down to a floor. On success, a server override can pin the interval
 * at or above `maxInterval`, or raise the floor. Any other status leaves all state unchanged.
 */
package com.quanerex.android.melidata.backoff

class BackoffManager @JvmOverloads constructor(
    private val minInterval: Int,
    private val maxInterval: Int,
    tag: String = "BackoffManager",
    private val statusCodes: List<Int> = listOf(
        429,
        499,
        500,
        503
    )
) {
    @get:Synchronized
    var currentInterval: Int = minInterval
        private set

    @get:Synchronized
    var dynamicMinInterval: Int = minInterval
        private set

    private var overrideActive = false

    @get:Synchronized
    val isOverrideActive: Boolean
        get() = overrideActive || dynamicMinInterval != minInterval

    fun isBackoffStatusCode(statusCode: Int): Boolean {
        return statusCodes.contains(statusCode)
    }

    @JvmOverloads
    @Synchronized
    fun updateDispatchInterval(
        statusCode: Int,
        serverOverride: Int? = null
    ): Int {
        if (statusCode in statusCodes) {
            // The first backoff status after a pinned override drops straight to `minInterval`
            // instead of doubling. For example, with 300 pinned and `minInterval` 5, a 503 gives
            // 5.
            if (overrideActive) {
                overrideActive = false
                currentInterval = minInterval
                dynamicMinInterval = minInterval
            } else {
                // With min 5 and max 120, successive failures give 10, 20, 40, 80, 120, then 120
                // again.
                currentInterval = (currentInterval * 2).coerceAtMost(maxInterval)
            }
        } else if (statusCode in SUCCESS_STATUS_RANGE) {
            when {
                // The override is used as given even above the cap; with max 120, an override of
                // 300 sets 300.
                serverOverride != null && serverOverride >= maxInterval -> {
                    overrideActive = true
                    dynamicMinInterval = minInterval
                    currentInterval = serverOverride
                }
                serverOverride != null && serverOverride > 0 -> {
                    overrideActive = false
                    dynamicMinInterval = serverOverride
                    // With the interval at 40 and an override of 30, 40 / 2 = 20 is raised to 30.
                    // Later plain successes keep 30 as the floor.
                    currentInterval = (currentInterval / 2).coerceAtLeast(serverOverride)
                }
                // While an override is pinned, a success without an override leaves the interval
                // unchanged.
                !overrideActive -> {
                    currentInterval = (currentInterval / 2).coerceAtLeast(dynamicMinInterval)
                }
            }
        }
        return currentInterval
    }

    @Synchronized
    fun reset() {
        overrideActive = false
        currentInterval = minInterval
        dynamicMinInterval = minInterval
    }

    companion object {
        private val SUCCESS_STATUS_RANGE = 200..299
    }
}
