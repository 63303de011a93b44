/*
 * Serializable record of an app's name and its installed time as a Long.
 */
package com.quanerex.android.devices_sdk.devices.features

import java.io.Serializable

data class App(
    val name: String,
    val installedTime: Long,
) : Serializable
