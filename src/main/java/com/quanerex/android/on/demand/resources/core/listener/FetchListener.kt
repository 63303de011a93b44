package com.quanerex.android.on.demand.resources.core.listener

/**
 * The listener of a fetch that has no view: told the content or the cause of the failure.
 */
interface FetchListener : ResourceListener
