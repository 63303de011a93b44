/*
 * Holds two per-mode error callbacks that the activity can pass where an (Exception, String) ->
 * Unit function is expected. Both report a deeplink error through the activity's showError, with
 * no retry action.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.container

import com.quanerex.android.da_ops_management.core.common.data.exception.ApiErrorCode

/**
 * Sealed class representing the different modes of error callbacks.
 */
sealed class ErrorCallback {
    /**
     * Callback for operation mode.
     */
    internal class Op(private val activity: LimitsContainerActivity) : (Exception, String) -> Unit {
        override fun invoke(error: Exception, dataDeeplink: String) = activity.run {
            // The deeplink string is ignored, and only the exception and the deeplink error code
            // reach showError.
            showError(null, ApiErrorCode.DEEPLINK_ERROR.code, retryAction = null, error = error)
        }
    }

    /**
     * Callback for standalone mode.
     */
    internal class Standalone(private val activity: LimitsContainerActivity) :
        (Exception, String) -> Unit {
        override fun invoke(error: Exception, dataDeeplink: String) = activity.run {
            // Same body as Op, so both modes show the same error.
            showError(null, ApiErrorCode.DEEPLINK_ERROR.code, retryAction = null, error = error)
        }
    }
}
