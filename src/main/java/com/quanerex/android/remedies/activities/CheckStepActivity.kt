/*
 * Decides in onCreate whether this screen is shown at all or hands straight off to another
 * destination. If the launch extras carry an exit deep link or a close flag, it opens that link
 * when there is one and finishes. If the launch URI is non-blank and a remote flag is on, it
 * records a tracking event, copies the URI's query parameters onto the person-validation deep
 * link, opens it and finishes. Only otherwise does it inflate its layout and connect the
 * presenter. From then on, every onStart submits the "check_step" action through the presenter.
 */
package com.quanerex.android.remedies.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RelativeLayout
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remedies.RemediesStrings
import com.quanerex.android.remedies.databinding.ActivityCheckStepBinding
import com.quanerex.android.remedies.infrastructure.featureflag.FeatureFlagConstants
import com.quanerex.android.remedies.models.dto.CheckStepModel
import com.quanerex.android.remedies.presenters.CheckStepPresenter
import com.quanerex.android.remedies.tracking.ActionTracker
import com.quanerex.android.remedies.utils.ActionDispatcher
import com.quanerex.android.remedies.utils.Constants
import com.quanerex.android.remedies.views.ChallengeView
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.uicomponents.mvp.MvpView

class CheckStepActivity : AbstractActivity<ActivityCheckStepBinding, ChallengeView, CheckStepPresenter, CheckStepModel, ActionTracker>(),
        ChallengeView, IgnoreScreenLockEnrollment {

    val constants: Constants = Constants()
    val featureFlags: FeatureFlagConstants = FeatureFlagConstants()

    override fun getRootLayout(): RelativeLayout = binding.ivCheckStepActivityRoot
    override fun getScreenName(): String = "activity/check_step"
    override fun getTrackingData(): HashMap<String, Any>? = null
    override fun getStepTitle(): String = "check_step_activity"
    override fun createPresenter(): CheckStepPresenter = CheckStepPresenter()
    override fun getMvpView(): MvpView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        // Either extra alone triggers the early exit; getBoolean returns false when the key is
        // absent, so a missing close flag never triggers it.
        if (bundle != null && (bundle.getString("exit_deeplink") != null
                        || bundle.getBoolean("close_action_param"))) {
            // With only the close flag set, nothing is launched and the screen just finishes.
            if (bundle.getString("exit_deeplink") != null) {
                val deepLinkRedirect = Uri.parse(bundle.getString("exit_deeplink"))
                val newIntent = SafeIntent(baseContext, deepLinkRedirect)
                // A target containing the KYC callback string reuses an existing instance of that
                // destination and clears the activities above it, instead of stacking a new copy.
                if (newIntent.data != null && newIntent.data.toString().contains(getString(RemediesStrings.iv_callback_kyc_deeplink))) {
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                startActivity(newIntent)
            }
            // Runs in both early-exit cases, so this activity never stays on the back stack there.
            finish()
        } else {
            // if app is called by deeplink, redirect to Person Validation
            intent.data?.takeIf { it.toString().isNotBlank() }
                    ?.takeIf {
                        // and if remote value is true
                        FeatureFlagChecker.isFeatureEnabled(
                                "remedies_redirect_to_person_validation",
                                false
                        )
                    }?.let { deeplink ->
                        presenter.tracker.let { tracker ->
                            MeliDataTracker.trackApp(tracker.redirectPersonValidationEvent)
                                    .withData(
                                            linkedMapOf<String, Any?>(
                                                    "redirect_deep_link" to deeplink.toString()
                                            ).apply {
                                                // Tracker tags are added after the redirect key, so
                                                // a tag named "redirect_deep_link" would replace the
                                                // URI value.
                                                tracker.extraData?.let { tags ->
                                                    putAll(tags)
                                                }
                                            }
                                    )
                                    .send()
                        }
                        val personValidationAppIntent =
                                Uri.parse(PERSON_VALIDATION_DEEPLINK)
                                        .buildUpon()
                                        .apply {
                                            // keep query parameters' value on redirect URL
                                            deeplink.queryParameterNames.forEach {
                                                // A parameter whose value reads as null is left out
                                                // of the redirect URL.
                                                deeplink.getQueryParameter(it)?.let { queryValue ->
                                                    appendQueryParameter(it, queryValue)
                                                }
                                            }
                                        }.build()

                        startActivity(SafeIntent(baseContext, personValidationAppIntent))
                        finish()
                        // The return skips the layout inflation and presenter wiring below, so the
                        // binding is never set on this path.
                        return
                    }

            // The binding is assigned only here, and members such as getRootLayout read it, so it
            // must be set before they are used.
            binding = ActivityCheckStepBinding.inflate(layoutInflater)
            setContentView(binding.root)
            presenter.attachView(this)
            // The presenter reads the launch intent's query parameters after the view is attached
            // and before the dispatcher is assigned.
            presenter.loadQueryParams(intent)
            presenter.utils = ActionDispatcher(presenter)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on each return to the foreground, not just the first time, so this
        // submission repeats every time.
        presenter.submitWithTracking("check_step", null, false)
    }

    companion object {
        /**
         * Base URI for the redirect; the incoming query parameters are appended to it.
         */
        const val PERSON_VALIDATION_DEEPLINK = "walletapp://person_validation/"
    }
}
