/*
 * With the single enum entry, reports an update as available unless the client id equals that
 * entry's id; a null id yields true.
 */
package com.quanerex.android.authentication.deviceprofile

internal class DeviceProfileApplicationVerifier {
    fun isUpdateAvailable(currentClientId: String?): Boolean =
        DeviceProfileApplicationBlackList.values().any { blacklisted -> currentClientId != blacklisted.clientId }
}
