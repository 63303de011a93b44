/*
 * Builds a CameraX VideoCapture use case whose Recorder is limited to one quality, picked from the
 * configuration's videoQuality name, and keeps the video-taken callback.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.videocapture

import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture as CameraXVideoCapture
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVVideoCaptureConfiguration
import com.quanerex.android.personvalidation.camera.infrastructure.mappers.VideoCaptureMapper
import java.io.File

internal class VideoCapture(
    videoConfiguration: PVVideoCaptureConfiguration,
    onVideoTakenCallback: (File) -> Unit
) {

    private val onVideoTaken: (File) -> Unit = onVideoTakenCallback

    private val videoCapture: CameraXVideoCapture<Recorder>

    init {
        // Matching trims and uppercases first, so " fhd " selects Quality.FHD, while an unknown
        // name ends in Quality.SD.
        val recorderBuilder = Recorder.Builder()
        // Unrecognised quality names fall back to SD
        val quality = when (videoConfiguration.videoQuality.trim().uppercase()) {
            "UHD" -> Quality.UHD
            "FHD" -> Quality.FHD
            "SD" -> Quality.SD
            "HD" -> Quality.HD
            else -> Quality.SD
        }
        // QualitySelector.from with a single quality gives the Recorder one choice and no fallback
        // strategy.
        val recorder = recorderBuilder.setQualitySelector(QualitySelector.from(quality)).build()
        // videoCapture is a val assigned only here, so the chosen quality cannot change after
        // construction.
        videoCapture = CameraXVideoCapture.withOutput(recorder)
    }

    private val mapper = VideoCaptureMapper()

}
