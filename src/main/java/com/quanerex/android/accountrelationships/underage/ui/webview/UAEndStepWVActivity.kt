/*
 * Makes every non-null launch from this end-step screen replace it. The intent gets
 * FLAG_ACTIVITY_FORWARD_RESULT, so the new activity's result goes to this screen's caller. This
 * activity then finishes, and the target opens with a slide from the left. A null intent is only
 * reported.
 */
package com.quanerex.android.accountrelationships.underage.ui.webview

import android.app.ActivityOptions
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.AccountRelationshipsAnimations
import com.quanerex.android.accountrelationships.underage.ui.UAGenericEndStepWVActivity

@StabilityInferred(parameters = 1)
class UAEndStepWVActivity : UAGenericEndStepWVActivity() {

    override fun startActivity(intent: Intent?) {
        intent?.let {
            val options = ActivityOptions.makeCustomAnimation(
                this,
                AccountRelationshipsAnimations.accountrelationships_slide_in_from_left,
                AccountRelationshipsAnimations.accountrelationships_slide_out_to_right,
            )
            // Plain assignment overwrites any flags the caller had set on the intent.
            intent.apply {
                flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            }
            finish()
            startActivity(intent, options.toBundle())
        } ?: kotlin.run {
            reportARError(
                "Account Relationships: UAEndStepWVActivity " +
                    "called startActivity() with null intent",
            )
        }
    }
}
