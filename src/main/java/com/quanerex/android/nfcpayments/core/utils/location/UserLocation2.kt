/*
 * Both fields stay empty strings until a location result writes them.
 */
package com.quanerex.android.nfcpayments.core.utils.location

internal data class UserLocation(
    var longitude: String = "",
    var latitude: String = ""
)
