/*
 * Holds a NetworkingHelper, creating a new one by default, for callers that take it through one
 * constructor parameter.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.provider

import com.quanerex.android.singleplayer.billpayments.common.networking.NetworkingHelper

internal class HostManagerProvider(
    val hostManager: NetworkingHelper = NetworkingHelper(),
)
