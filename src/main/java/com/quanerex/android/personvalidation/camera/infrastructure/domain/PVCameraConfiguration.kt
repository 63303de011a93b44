/*
 * Parcelable camera settings: side-size bounds defaulting to 1300 maximum and 1000 minimum,
 * whether to send the device profile session, an optional attestation source and video capture
 * settings.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class PVCameraConfiguration(
    val maxSideSize: Int = 1300,
    val minSideSize: Int = 1000,
    val sendDeviceProfileSession: Boolean = false,
    val attestationSource: String? = null,
    val videoConfiguration: PVVideoCaptureConfiguration = PVVideoCaptureConfiguration()
) : Parcelable
