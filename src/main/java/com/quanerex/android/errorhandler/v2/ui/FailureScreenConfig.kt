package com.quanerex.android.errorhandler.v2.ui

import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData

/**
 * @param screenData Data to compose the failure screen.
 * @param onViewCreated Callback to notify when the view is created.
 * @param onGetErrorCode Callback to get the error code.
 */
data class FailureScreenConfig(
    val screenData: FailureScreenErrorData,
    val onViewCreated: () -> Unit,
    val onGetErrorCode: () -> String
)
