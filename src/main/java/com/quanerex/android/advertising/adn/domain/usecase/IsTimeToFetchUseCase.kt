package com.quanerex.android.advertising.adn.domain.usecase

/**
 * Use case to determine if it's time to fetch new data.
 *
 * @property timeProvider A function that provides the current time in milliseconds.
 * The default implementation relies on [System.currentTimeMillis].
 */
internal class IsTimeToFetchUseCase(
    private val timeProvider: () -> Long = { System.currentTimeMillis() }
) : UseCase<Unit, Boolean> {

    // Kept in the companion, so all instances share one throttle and any instance's fetch delays
    // the rest.
    companion object {
        @Volatile
        private var lastFetchTime: Long? = null
        private const val FETCH_INTERVAL = 180_000L // 3 minutes in milliseconds
    }

    /**
     * Checks if it's time to fetch new data based on the time since the last fetch.
     *
     * @param params No parameters are required for this use case.
     * @return true if no fetch was recorded yet or more than 3 minutes have elapsed since the last fetch, false otherwise.
     */
    @Synchronized
    fun isTimeToFetch(params: Unit): Boolean {
        val current = timeProvider()
        // The elapsed time must exceed the interval: with the last fetch at 0, 180_000 gives false
        // and 180_001 gives true.
        val isTime = lastFetchTime == null || (current - lastFetchTime!!) > FETCH_INTERVAL
        if (isTime) {
            // Only a true result records the time, so refused calls never push the window back.
            lastFetchTime = current
        }
        return isTime
    }

    override fun invoke(param: Unit): Boolean = isTimeToFetch(param)
}
