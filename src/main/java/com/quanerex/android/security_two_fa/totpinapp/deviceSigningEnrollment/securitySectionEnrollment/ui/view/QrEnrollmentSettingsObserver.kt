package com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.ui.view

import android.content.Intent

import androidx.lifecycle.Observer

import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollmentcompose.uistate.QrEnrollmentSettingsComposeActivity

/**
 * Observer of new android compose template flag. If feature is on redirect to
 * the new version of activity, if not render old version.
 */
class QrEnrollmentSettingsObserver(private val activity: QrEnrollmentSettingsActivity) : Observer<Boolean> {
    /**
     * Runs once the flag value is posted, so the screen shows no content until the flag is known.
     */
    override fun onChanged(shouldUseCompose: Boolean) {
        if (shouldUseCompose) {
            val intent = Intent(activity, QrEnrollmentSettingsComposeActivity::class.java)
            // Copy the deep link and extras so the Compose screen sees the same client_id and
            // callback.
            intent.data = activity.intent.data
            intent.putExtras(activity.intent)
            activity.startActivity(intent)
            // Finishing removes this screen from the back stack.
            activity.finish()
        } else {
            activity.setContentView(activity.binding.root)
            activity.viewModel.processDataAndConfigView(activity.intent)
        }
    }
}
