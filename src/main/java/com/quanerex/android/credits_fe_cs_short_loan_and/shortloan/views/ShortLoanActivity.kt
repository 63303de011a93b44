/*
 * Configures the short loan flow as an AbstractFloxInitActivity subclass: a consumer base URL with
 * the short-loan path, crash and module names, a feature flag for the update flow, an
 * overlay-hiding flag with its evaluation switched on, an API key and a 5000 request timeout.
 * onCreate then sets its own content view.
 */
package com.quanerex.android.credits_fe_cs_short_loan_and.shortloan.views

import android.os.Bundle
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.credits_fe_cs_short_loan_and.shortloan.ShortLoanResources

class ShortLoanActivity : AbstractFloxInitActivity() {

    override val floxConfig: ApiUrl = ApiUrl("https://frontend.example/credits/mobile/consumer/", "short-loan")

    override val crashContext: String = "credits-fe-cs-short-loan-and"

    override val moduleName: String = "credits-fe-cs-short-loan"

    override val floxContextName: String = "CRD"

    override val featureFlagName: String = "credits_fe_cs_short_loan_update_flow"

    override val hideOverlayFeatureFlag: String = "credits_fe_cs_sl_hide_overlay_windows"

    override val floxApiKey: String = "22"

    override val shouldEvaluateHideOverlay: Boolean = true

    override val requestTimeout: Long = 5000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set only after super.onCreate has completed the base setup.
        setContentView(ShortLoanResources.credits_fe_cs_short_loan_and_short_loan_activity_asimple_feature)
    }
}
