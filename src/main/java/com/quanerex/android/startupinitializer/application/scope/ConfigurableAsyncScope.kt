package com.quanerex.android.startupinitializer.application.scope

import kotlinx.coroutines.coroutineScope

/**
 * Runs [configurables] with [asyncScope] as their receiver, inside a coroutine scope of their own.
 */
internal suspend fun asyncGrouped(
    configurables: suspend ConfigurationConfigurable.() -> Unit,
    asyncScope: AsyncConfigurationScope
) {
    // Returns only after every coroutine the configurables start has finished; one failure cancels
    // the rest.
    coroutineScope {
        configurables(asyncScope)
    }
}
