package com.quanerex.android.cashout.common.components.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the blocking call off the caller's thread.
internal suspend fun <T> suspendingNetworkExecution(block: () -> T): T = withContext(Dispatchers.IO) { block() }
