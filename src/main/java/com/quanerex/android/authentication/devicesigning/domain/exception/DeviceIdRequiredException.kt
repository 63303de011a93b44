package com.quanerex.android.authentication.devicesigning.domain.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Thrown as a TrackableException with a fixed message and no cause.
 */
internal class DeviceIdRequiredException : TrackableException("Device signing: device id is required")
