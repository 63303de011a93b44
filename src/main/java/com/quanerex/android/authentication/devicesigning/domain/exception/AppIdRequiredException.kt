package com.quanerex.android.authentication.devicesigning.domain.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Thrown as a TrackableException with a fixed message and no cause.
 */
internal class AppIdRequiredException : TrackableException("Device signing: app id is required")
