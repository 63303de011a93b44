/*
 * Holds optional HTTP, request and screen details about an error, with every field defaulting to
 * null; @Keep retains the class under code shrinking.
 */
package com.quanerex.android.da_ops_management.core.common.presentation.utils.components.errorhandler

import androidx.annotation.Keep

@Keep
data class DetailErrorHandler(
    val httpStatusCode: String? = null,
    val httpStatusMessage: String? = null,
    val baseURL: String? = null,
    val requestID: String? = null,
    val screen: String? = null,
    val nativeMessage: String? = null
)
