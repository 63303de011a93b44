/*
 * Routes an incoming link to one of two acquisition screens, then closes itself. The link's query
 * parameters are read first: a "flox_environment" parameter, matched case-insensitively, decides
 * the screen. Without it, the site id decides, and MLA or MLC get AcquisitionFlowsActivity. The
 * chosen screen gets the same link URI.
 */
package com.quanerex.android.credit_card.acquisition

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.credits.floxclient.utils.get
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.credits.floxclient.models.toFloxRequestParameters

class AcquisitionHubActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intentData: Uri? = intent.data
        // parameters is null only when the intent has no data URI; a URI with no query gives an
        // empty list, which falls through to the site check below.
        val parameters = intentData?.let { uri ->
            uri.queryParameterNames?.map { name ->
                name to intent.data[name]
            }?.toFloxRequestParameters() ?: emptyList()
        }
        val activityClass = parameters?.let {
            val flowsEnvironmentParameter = parameters.find { it.key.toString().lowercase() == "flox_environment" }
            if (flowsEnvironmentParameter != null) {
                // For example, "Flows" selects AcquisitionFlowsActivity, while any other value
                // selects AcquisitionActivity, even on MLA or MLC.
                flowsEnvironmentParameter.value.toString().lowercase() == "flows"
            } else {
                AuthenticationFacade.getSiteId() == "MLA" ||
                    AuthenticationFacade.getSiteId() == "MLC"
            }
        } ?: (AuthenticationFacade.getSiteId() == "MLA" ||
            AuthenticationFacade.getSiteId() == "MLC")

        val intent = Intent(
            this,
            if (activityClass) AcquisitionFlowsActivity::class.java else AcquisitionActivity::class.java
        ).apply {
            // Passing the original URI on lets the target screen read the same query parameters.
            data = intentData
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        }

        startActivity(intent)
        // Finishing right after the launch means this activity does not stay behind the target
        // screen.
        finish()
    }
}
