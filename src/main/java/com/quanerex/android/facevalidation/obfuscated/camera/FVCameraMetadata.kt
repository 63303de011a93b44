/*
 * Turns CameraX camera state and raw integer constants into a flat record of readable strings and
 * degree values, then into a string-keyed map. Callers go through create, which translates the
 * camera state type, lens facing, surface rotation and torch state. toMap then emits each field
 * under a snake_case key. All fields are mutable, so a record can still change after create builds
 * it.
 */
package com.quanerex.android.facevalidation.obfuscated.camera

import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.TorchState

/**
 * Camera metadata data class
 */
data class FVCameraMetadata(
    @JvmField var cameraState: String,
    @JvmField var exposureValue: Float,
    @JvmField var zoomRatio: Float,
    @JvmField var lensFacing: String,
    @JvmField var sensorRotationDegrees: Int,
    @JvmField var torchState: String,
    @JvmField var hasFlash: Boolean
) {
    companion object {
        /**
         * Exposure, zoom and flash pass through unchanged. Only the four coded arguments are
         * translated.
         */
        fun create(
            cameraState: CameraState,
            exposureValue: Float,
            zoomRatio: Float,
            lensFacing: Int,
            sensorRotationDegrees: Int,
            torchState: Int,
            hasFlash: Boolean
        ): FVCameraMetadata {
            return FVCameraMetadata(
                cameraState = when (cameraState.type) {
                    // This when has no else, so it must name every CameraState.Type. Each type
                    // maps to its own constant name.
                    CameraState.Type.CLOSING -> "CLOSING"
                    CameraState.Type.CLOSED -> "CLOSED"
                    CameraState.Type.OPENING -> "OPENING"
                    CameraState.Type.PENDING_OPEN -> "PENDING_OPEN"
                    CameraState.Type.OPEN -> "OPEN"
                },
                exposureValue = exposureValue,
                zoomRatio = zoomRatio,
                lensFacing = when (lensFacing) {
                    // Any lens facing other than back or front, external lenses included, becomes
                    // "UNKNOWN".
                    CameraSelector.LENS_FACING_BACK -> "BACK"
                    CameraSelector.LENS_FACING_FRONT -> "FRONT"
                    else -> "UNKNOWN"
                },
                sensorRotationDegrees = when (sensorRotationDegrees) {
                    // The argument is a Surface rotation constant, not a degree count: ROTATION_90
                    // gives 90. Any value outside the four constants yields 0.
                    Surface.ROTATION_0 -> 0
                    Surface.ROTATION_90 -> 90
                    Surface.ROTATION_180 -> 180
                    Surface.ROTATION_270 -> 270
                    else -> 0
                },
                torchState = when (torchState) {
                    // Any torch value other than ON or OFF becomes "UNKNOWN".
                    TorchState.ON -> "ON"
                    TorchState.OFF -> "OFF"
                    else -> "UNKNOWN"
                },
                hasFlash = hasFlash
            )
        }
    }
    /**
     * Each field appears exactly once under a fixed key. Rotation stays an Int and exposure and
     * zoom stay Floats.
     */
    fun toMap(): Map<String, Any> {
        return mapOf(
            "camera_state" to cameraState,
            "exposure_value" to exposureValue,
            "zoom_ratio" to zoomRatio,
            "lens_facing" to lensFacing,
            "sensor_rotation_degrees" to sensorRotationDegrees,
            "torch_state" to torchState,
            "has_flash" to hasFlash
        )
    }
}
