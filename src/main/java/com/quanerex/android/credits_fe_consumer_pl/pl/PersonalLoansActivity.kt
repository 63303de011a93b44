/*
 * Supplies the personal loan flow's settings as overrides of AbstractFloxInitActivity: a frontend
 * path, crash and module names, context name, API key, and a feature flag named for hiding overlay
 * windows, with shouldEvaluateHideOverlay switched on.
 */
package com.quanerex.android.credits_fe_consumer_pl.pl

import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

class PersonalLoansActivity : AbstractFloxInitActivity() {

    override val floxConfig: ApiUrl = ApiUrl.fromFrontendPath("/credits/mobile/consumer/personal-loan")

    override val crashContext: String = "credits-fe-consumer-pl-android"

    override val moduleName: String = "consumer_pl"

    override val floxContextName: String = "CRD"

    override val floxApiKey: String = "17"

    override val hideOverlayFeatureFlag: String = "credits_consumer_pl_hide_overlay_windows"

    override val shouldEvaluateHideOverlay: Boolean = true
}
