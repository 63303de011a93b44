package com.quanerex.android.mobile_actions.core.exceptions

/**
 * Is thrown when prefetch fails but navigation completes successfully
 * @param prefetchErrorMessage Error message from the prefetch failure
 */
internal class PrefetchFailedException(val prefetchErrorMessage: String?) :
    ActionsException("Prefetch failed but navigation completed successfully. Prefetch error: ${prefetchErrorMessage ?: "Unknown error"}")
