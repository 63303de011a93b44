/*
 * Holds a DeviceIdentifiers reference as a DomainMarker, defaulting to the shared
 * DeviceIdentifiers object.
 */
package com.quanerex.android.login.challenges.network.infrastructure.storage

import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers
import com.quanerex.android.login.challenges.network.domain.interfaces.DomainMarker

/**
 * Callers may pass another DeviceIdentifiers instead of the default.
 */
class DeviceIdStorage (
    val deviceStorage: DeviceIdentifiers = DeviceIdentifiers
) : DomainMarker
