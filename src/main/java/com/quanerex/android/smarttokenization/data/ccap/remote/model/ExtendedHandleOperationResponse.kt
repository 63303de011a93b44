package com.quanerex.android.smarttokenization.data.ccap.remote.model

/**
 * Wrapper class that holds the HandleOperationResponse along with
 * the intent id it belongs to
 */
internal data class ExtendedHandleOperationResponse(
    var handleOperationResponse: HandleOperationResponse,
    var intentId: String? = null
)
