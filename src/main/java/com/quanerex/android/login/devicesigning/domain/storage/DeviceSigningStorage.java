/*
 * Final class that implements the empty storage contract and adds no state or behaviour.
 */
package com.quanerex.android.login.devicesigning.domain.storage;

import com.quanerex.android.login.devicesigning.domain.interfaces.DeviceSigningStorageContract;

public final class DeviceSigningStorage implements DeviceSigningStorageContract {
}
