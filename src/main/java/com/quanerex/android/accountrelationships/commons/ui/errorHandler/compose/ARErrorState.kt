/*
 * Bundles the same arguments ARErrorScreenComposable takes, so one error can be stored and shown
 * later.
 */
package com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose

data class ARErrorState(
    val throwable: Throwable,
    val errorValue: String,
    val statusCode: Int?,
    val detail: String?,
    val screen: String,
    val retryListener: (() -> Unit)? = null
)
