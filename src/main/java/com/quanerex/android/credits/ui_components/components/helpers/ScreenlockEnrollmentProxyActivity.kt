/*
 * Relays a screen-lock enrollment flow. onCreate requires a ResultReceiver and a FlowInformation
 * in the intent and throws IllegalStateException when either is missing. From the device's
 * screen-lock state and the flow's enrollment flags, it decides whether a blocker screen is
 * needed. It then either reports RESULT_OK at once or opens a blocker deep link under request code
 * 11. finishWithResult forwards the result code to the receiver and finishes, whether it is called
 * directly or from onActivityResult.
 */
package com.quanerex.android.credits.ui_components.components.helpers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.os.ResultReceiver
import android.view.Window
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.FlowInformation
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory

@StabilityInferred(parameters = 1)
internal class ScreenlockEnrollmentProxyActivity : AbstractActivity() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finishWithResult(resultCode, requestCode)
    }

    /**
     * Both onActivityResult and the no-blocker path in onCreate end here; only request code 11
     * looks up the receiver, so other codes send nothing and leave the activity open.
     */
    fun finishWithResult(resultCode: Int, requestCode: Int) {
        val receiver: ResultReceiver? = (if (SCREENLOCK_LAUNCH_REQUEST_CODE == requestCode)
            intent.getParcelableExtra<Parcelable>(KEY_RESULT_RECEIVER) else null) as ResultReceiver?

        receiver?.let { nonNullReceiver ->
            nonNullReceiver.send(resultCode, null)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        intent.getParcelableExtra<Parcelable>(KEY_RESULT_RECEIVER)
            ?: throw IllegalStateException("ResultReceiver is needed to launch ScreenlockEnrollment")

        (intent.getParcelableExtra<Parcelable>(
            KEY_FLOW_INFORMATION
        ) as? FlowInformation)?.let { flowInformation ->
            ScreenLockLauncher().run {
                val screenLockEnabled = ScreenLockManager.getInstance().isScreenLockEnabled
                // Its return value joins the screen-lock state in the blocker decision below.
                val enrolledFlowMigrated = ScreenLockManager.migrateEnrolledFlow()
                // Blocker type to show; 0 means no enrollment is needed
                val type = if ((!screenLockEnabled || !enrolledFlowMigrated) &&
                    (!flowInformation.isOnlyDeviceSecurityEnrollment || !screenLockEnabled) &&
                    (!flowInformation.isOnlyAppSecurityEnrollment || !enrolledFlowMigrated && screenLockEnabled)
                ) {
                    // Worked cases: lock on and migrated gives 0; lock off gives 12 unless
                    // isOnlyAppSecurityEnrollment is set, which gives 0; lock on but not migrated
                    // gives 11 unless isOnlyDeviceSecurityEnrollment is set, which gives 0.
                    if (screenLockEnabled) 11 else 12
                } else {
                    0
                }
                // Without a blocker, success is reported at once through the same request code a
                // returning blocker would use.
                if (type == 0) {
                    finishWithResult(Activity.RESULT_OK, SCREENLOCK_LAUNCH_REQUEST_CODE)
                } else {
                    // The deep link re-reads the screen-lock state rather than reusing
                    // screenLockEnabled; the blocker type, the origin tag and the flow's action,
                    // fallback and id texts travel as extras.
                    startActivityForResult(ViewIntentFactory.createViewIntent(
                        this@ScreenlockEnrollmentProxyActivity,
                        if (ScreenLockManager.getInstance().isScreenLockEnabled) {
                            "security-ui://blocker-autoenroll"
                        } else "security-ui://blocker-screenlock"
                    )
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        .putExtra("type.blocker", type)
                        .putExtra("type.from", "flow_enrollment")
                        .putExtra("action.text", flowInformation.actionTextFlow)
                        .putExtra("fallback.text", flowInformation.fallbackTextFlow)
                        .putExtra("flowId.text", flowInformation.flowId)
                        .putExtra("action.text.string", flowInformation.actionStringTextFlow)
                        .putExtra("fallback.text.string", flowInformation.fallbackStringTextFlow),
                        SCREENLOCK_LAUNCH_REQUEST_CODE)
                }
            }
        } ?: throw IllegalStateException("FlowInformation is needed to launch ScreenlockEnrollment")
    }

    companion object {
        internal const val SCREENLOCK_LAUNCH_REQUEST_CODE = 11
        internal const val KEY_RESULT_RECEIVER = "KEY_RESULT_RECEIVER"
        internal const val KEY_FLOW_INFORMATION = "KEY_FLOW_INFORMATION"
    }
}
