/*
 * Picks which liveness activity handles an incoming launch, forwards the intent to it, then closes
 * itself. The choice needs a suspending remote flag lookup, so it runs in a lifecycle coroutine
 * started from onCreate. The initiative check is consulted only when that flag is off.
 */
package com.quanerex.android.liveness_detection.liveness.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.liveness_detection.liveness.compose.activities.LDLivenessAndesXActivity
import com.quanerex.android.liveness_detection.liveness.compose.manager.LDRestylingManager
import com.quanerex.android.liveness_detection.liveness.new_middle.infraestructure.featureflag.FeatureFlags
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.launch

class LivenessValidationRouterActivity : ComponentActivity(){

    private val initiativeManager: LDRestylingManager = LDRestylingManager()
    private val featureFlag: FeatureFlags = FeatureFlags()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            routeToAppropriateActivity()
        }
    }

    private suspend fun routeToAppropriateActivity() {

        // This uses the same flag key and false default that LivenessValidationActivity reads
        // again in its own onCreate after being started.
        val isRedirectToNewMiddleActive =  FeatureFlagChecker.isAsyncFeatureEnabled(
            "liveness_redirect_to_new_middle",
            false
        )

        val targetActivityClass = if (isRedirectToNewMiddleActive) {
            LivenessValidationActivity::class.java
        } else {
            // A missing data URI or parameter becomes an empty string before the restyling manager
            // decides.
            val initiativeId = intent.data?.getQueryParameter("initiative_id").orEmpty()
            if (initiativeManager.shouldShowAndesXFlow(initiativeId)) {
                LDLivenessAndesXActivity::class.java
            } else {
                LivenessValidationActivity::class.java
            }
        }

        val targetIntent = Intent(this@LivenessValidationRouterActivity, targetActivityClass).apply {
            data = intent.data
            intent.extras?.let { putExtras(it) }
            // Clears only FLAG_ACTIVITY_NEW_TASK from the incoming flags, e.g. NEW_TASK|CLEAR_TOP
            // becomes CLEAR_TOP.
            flags = intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK.inv()
        }
        startActivity(targetIntent)
        // Finishing removes the router from the back stack once the target activity has been
        // started.
        finish()
    }
}
