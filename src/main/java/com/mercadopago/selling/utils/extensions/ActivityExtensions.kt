/*
 * Collects a flow in the activity's lifecycleScope until the activity is destroyed; collectLatest
 * cancels an unfinished collect call when a newer value arrives.
 */
package com.mercadopago.selling.utils.extensions

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T : Any> ComponentActivity.collectLatestLifecycleFlow(
    flow: Flow<T?>,
    collect: suspend (value: T?) -> Unit,
) {
    lifecycleScope.launch {
        flow.collectLatest(collect)
    }
}
