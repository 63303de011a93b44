package com.quanerex.android.nfcpayments.core.model

import com.welrotec.mfs.mwsdk.mobilegateway.i

/**
 * Exception which has more information about an error returned by the mobile gateway.
 * The details are obtained from the wrapped [error].
 */
data class MobileGatewayException(val error: i) : Exception()
