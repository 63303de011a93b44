/*
 * Runs a suspending block on the Default dispatcher and returns its nullable result.
 */
package com.quanerex.user.configuration.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun <T> suspendNetwork(function: suspend () -> T?) =
    withContext(Dispatchers.Default) {
        // The caller resumes in its own context after this block finishes.
        function()
    }
