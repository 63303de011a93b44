/*
 * Sends a launch on to one of two input-data screens, chosen by the
 * is_instore_input_data_required_migrated_version flag with false passed as its default. It
 * records a ScreenTrack tagged "2" or "1" to match the choice, starts the chosen screen and
 * finishes itself.
 */
package com.quanerex.android.instore.framework.ui.activities.inputdatarequired

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.d7
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.melidata.tracks.ScreenTrack
import com.quanerex.android.instore.requiredactions.input_data.ui.InputDataRequiredActivity
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class ISInputDataRequiredProxyActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val featureEnabled = FeatureFlagChecker.isFeatureEnabled(
            "is_instore_input_data_required_migrated_version",
            false
        )
        val trackerAdapter = MelidataProvider.trackerAdapter()

        // setClass changes the activity's own launch intent in place and returns it, so the target
        // receives the original data URI and extras.
        val intent = if (featureEnabled) {
            intent.setClass(this, ISInputDataRequiredActivity::class.java)
        } else {
            intent.setClass(this, InputDataRequiredActivity::class.java)
        }
        // With FORWARD_RESULT, the target's result goes to whoever started this proxy, which is
        // why the proxy starts it with plain startActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)

        d7.l(
            trackerAdapter,
            ScreenTrack(
                SCREEN_NAME,
                if (featureEnabled) "2" else "1"
            )
        )

        startActivity(intent)

        finish()
    }

    companion object {
        const val SCREEN_NAME = "input_data_required_screen"
    }
}
