/*
 * Pairs a suspend task run inside a CoroutineScope with an id and a delay in milliseconds.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

data class QueuedTask(
    val taskId: String,
    val delayMillis: Long,
    val task: suspend CoroutineScope.() -> Unit
)
