/*
 * Acts only on a child activity result with code 9. It passes the code and data back to the
 * container's caller, opens the transfers input or home deeplink depending on a feature flag, and
 * finishes the container.
 */
package com.quanerex.android.transferscheckout.amountpicker.presentation

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class AmountPickerResultHandler(private val activity: AmountPickerContainerActivity): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {

        if (result.resultCode == 9) {
            // The result is set before finish so it reaches the caller.
            activity.setResult(9, result.data)
            val uri = if (FeatureFlagChecker.isFeatureEnabled("unified-input-android", false)){
                Uri.parse("mercadopago://money-out/transfers/unified/input")
            } else {
                Uri.parse("mercadopago://money-out/transfers/home")
            }
            // CLEAR_TOP closes activities above an already running target instead of stacking
            // another copy.
            val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val intent = SafeIntent(activity,uri).apply {
                setFlags(flags)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
