/*
 * A closed set of camera screen events. Most events are objects with no data, while
 * FlashModeChanged, PhotoPickerResult and TimerModeChanged carry a payload.
 */
package com.quanerex.android.camera_preview.cameraux.ui.camera.events

import com.quanerex.android.camera_preview.cameraux.ui.model.PickedPhotoResult
import com.quanerex.android.camera_preview.utils.TimerMode

sealed class CameraEvent {
    object Dismissed : CameraEvent()
    /**
     * The flash mode is a raw Int, and nothing here limits which values it may take.
     */
    data class FlashModeChanged(val mode: Int) : CameraEvent()
    object Opened : CameraEvent()
    object Closed : CameraEvent()
    object Reset : CameraEvent()

    data class PhotoPickerResult(val result: PickedPhotoResult) : CameraEvent()
    object Cancelled : CameraEvent()
    object Retried : CameraEvent()
    object Failed : CameraEvent()
    data class TimerModeChanged(val timerMode: TimerMode) : CameraEvent()
}
