package com.quanerex.android.facevalidation.obfuscated.challenge2

import androidx.activity.OnBackPressedCallback

/**
 * Encaminha o back-press para a activity, a menos que ela já esteja finalizando.
 */
internal class BackPressGuard internal constructor(
    private val activity: FaceValidationActivity2,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Back presses are dropped while the activity is finishing, so onBackRequested only runs
        // for an activity still alive.
        if (activity.isFinishing) return
        FaceValidationActivity2.onBackRequested(activity)
    }
}
