package com.quanerex.android.nfcpayments.core.model

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode
import com.welrotec.mfs.mwsdk.mobilegateway.i

/**
 * Whether the mobile gateway call failed for want of a connection (no network, a timeout or a broken
 * exchange) rather than because the gateway refused it: callers report these as connection errors.
 */
internal fun i.isConnectionError(): Boolean =
    sdkErrorCode == MGErrorCode.NO_INTERNET ||
        sdkErrorCode == MGErrorCode.CONNECTION_TIMEOUT ||
        sdkErrorCode == MGErrorCode.COMMUNICATION_ERROR
