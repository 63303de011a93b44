/*
 * Turns the result of a face-capture check into the ID of the string resource shown to the user as
 * guidance. It keeps no state, and its one static function depends only on its argument.
 */
package com.quanerex.android.facevalidation.obfuscated.feedback

import com.quanerex.android.facevalidation.R

object CaptureFeedbackMapper {

    /** Maps a capture challenge result to the string resource shown as user feedback. */
    @JvmStatic
    fun toMessageRes(challengeResult: ChallengeResult): Int {
        // Any value not listed below falls to the else branch, which returns the same centering
        // message as OUT_OF_THE_MASK.
        return when (challengeResult) {
            // A passing check still returns a message, asking the user to hold still rather than
            // clearing the feedback.
            ChallengeResult.OK -> R.string.facevalidation_capture_feedback_stay_still
            // A pitch error points the user to the device's elevation, while a yaw error asks them
            // to look at the camera.
            ChallengeResult.WRONG_PITCH_POSE -> R.string.facevalidation_capture_feedback_device_elevation
            ChallengeResult.TOO_FAR -> R.string.facevalidation_capture_feedback_get_closer
            ChallengeResult.TOO_CLOSE -> R.string.facevalidation_capture_feedback_move_farther
            ChallengeResult.OUT_OF_THE_MASK -> R.string.facevalidation_capture_feedback_center_face
            ChallengeResult.WRONG_YAW_POSE -> R.string.facevalidation_capture_feedback_look_camera
            ChallengeResult.UNDEREXPOSED -> R.string.facevalidation_capture_feedback_underexposed
            ChallengeResult.OVEREXPOSED -> R.string.facevalidation_capture_feedback_overexposed
            ChallengeResult.BLURRY -> R.string.facevalidation_capture_feedback_blurry
            ChallengeResult.DEVICE_NOT_ALIGNED -> R.string.facevalidation_capture_feedback_device_restriction
            else -> R.string.facevalidation_capture_feedback_center_face
        }
    }
}
