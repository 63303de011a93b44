package com.quanerex.android.login.devicesigning.domain.storage

import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers
import com.quanerex.android.login.devicesigning.domain.interfaces.DeviceSigningCallbacks

/**
 * Storage that allows using the save function from devices-sdk.
 */
class DeviceIdStorage(val deviceStorage: DeviceIdentifiers = DeviceIdentifiers) :
    DeviceSigningCallbacks
