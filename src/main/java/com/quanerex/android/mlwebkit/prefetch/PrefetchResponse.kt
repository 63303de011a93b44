package com.quanerex.android.mlwebkit.prefetch

import com.quanerex.android.mlwebkit.prefetch.model.PrefetchState

/**
 * The different states of a prefetch response.
 * @see [PrefetchResponse.Success], [PrefetchResponse.Error].
 */
sealed class PrefetchResponse {

    /**
     * If prefetch state was successfully obtained, this is the result containing the [prefetch state][PrefetchState] with an optional [message].
     * @property [state] the prefetch state:
     *              - [PrefetchState.PREFETCH_COMPLETED] when the prefetch is already completed.
     *              - [PrefetchState.PREFETCH_ACTIVE] when the prefetch is active and has not been completed yet.
     * @property [message] a descriptive message, by default the message of [state].
     */
    data class Success(val state: PrefetchState, val message: String? = state.message) : PrefetchResponse()

    /**
     * If an error occurred while prefetching and trying to get the result, [errorMessage] holds its description.
     */
    data class Error(val errorMessage: String?) : PrefetchResponse()
}
