/*
 * Serializable holder for an array of App entries; data-class equality compares that array by
 * reference.
 */
package com.quanerex.android.devices_sdk.devices.features

import java.io.Serializable

data class AltMessagingAppsInfo(
    val info: Array<App>,
) : Serializable
