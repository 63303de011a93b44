package com.quanerex.android.personvalidation.camera.infrastructure.domain

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Contain the configurations for the video capture.
 *
 *  @property establishedTime whether the time validation is enforced
 *  @property videoFileSizeLimit Maximum allowed size for each video file
 *  @property videoQuality quality of the captured video
 */
@Parcelize
@Model
data class PVVideoCaptureConfiguration(
    val establishedTime: Boolean = false,
    val videoFileSizeLimit: Long = 30,
    val videoQuality: String = "SD"
) : Parcelable
