/*
 * Each holder creates and keeps its own DeviceSigningTracker when constructed.
 */
package com.quanerex.android.login.devicesigning.domain.usecase

import com.quanerex.android.login.tracker.DeviceSigningTracker

class DeviceSigningTrackingHolder {

    companion object

    val tracker: DeviceSigningTracker = DeviceSigningTracker()
}
