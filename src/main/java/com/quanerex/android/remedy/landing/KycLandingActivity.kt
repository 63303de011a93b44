/*
 * The KYC landing screen built on LandingActivity. The base onCreate parses the deeplink and then
 * calls loadLanding, which either asks KycLandingViewModel for landing content or jumps straight
 * to the challenge deeplink. When the restyling flag is on, onCreate and loadLanding return early
 * and an added behaviour migrates the screen to KycLandingActivityX. onResume reads a
 * landing_status value from DataSourceEvents to decide whether the screen should close itself.
 */
package com.quanerex.android.remedy.landing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.personvalidation.onboarding.presentation.DispatchingClickListener
import com.quanerex.android.remedy.RemedyLayouts
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.core.utils.OnboardingRedirect
import com.quanerex.android.remedy.data.source.DataSourceEvents
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.landingx.KycLandingActivityX
import com.quanerex.android.remedy.mvvm.factories.RemedyViewModelFactory
import com.quanerex.android.remedy.mvvm.viewmodels.KycLandingViewModel
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import com.quanerex.android.remedy.utils.ButtonHierarchyMapper
import com.quanerex.android.remedy.utils.ChallengeDataProvider
import com.quanerex.android.remedy.utils.RestylingFlags

open class KycLandingActivity : LandingActivity() {

    lateinit var viewModel: KycLandingViewModel

    final override fun getFlowType(): String {
        // Returns "uo" only when a from query parameter equals uo in any case: ?from=UO gives
        // "uo", ?from=web gives "kyc", and no data or no from parameter gives "kyc".
        return if (intent.data != null && intent.data!!.queryParameterNames.contains("from")) {
            val fromParam = intent.data!!.getQueryParameter("from")
            if ("uo".equals(fromParam, ignoreCase = true)) "uo" else "kyc"
        } else { // default return
            "kyc"
        }
    }

    final override fun loadLanding() {
        // Needed even though onCreate checks the same flag, because the base onCreate reaches this
        // method before this class's onCreate body runs.
        if (RestylingFlags.isRestylingEnabled()) return

        if (ChallengeDataProvider.get(this).kycData.hasLanding()) {
            // The factory is a shared holder, so kycData must be set on it before the provider
            // call; the factory is consulted only when no KycLandingViewModel exists yet for this
            // activity.
            val factory = RemedyViewModelFactory.FactoryHolder.instance
            factory.kycData = ChallengeDataProvider.get(this).kycData
            viewModel = ViewModelProvider(this, factory).get(KycLandingViewModel::class.java)

            // Both observers are attached before requestLanding starts the load, and they differ
            // only by the integer code passed to LandingObserver.
            viewModel.landing.observe(
                this,
                LandingObserver(
                    this,
                    1
                )
            )
            viewModel.errorResponse.observe(
                this,
                LandingObserver(
                    this,
                    2
                )
            )

            viewModel.requestLanding()
        } else {
            // With no landing configured, the screen is skipped and the challenge is opened
            // directly.
            launchChallengeDeeplink()
        }
    }

    /**
     * A null action leaves the button exactly as it was, including its visibility.
     */
    fun setupActionButton(button: AndesButton, action: Action?) {
        action?.let {
            var type = it.type
            var url = it.link

            if (url != null && ChallengeDataProvider.get(this).kycData.queries != null) {
                val builtUri = Uri.parse(url).buildUpon()

                for ((key, value) in ChallengeDataProvider.get(this).kycData.queries) {
                    if (!"landing".equals(key, ignoreCase = true))
                        builtUri.appendQueryParameter(key, value)
                }

                url = builtUri.build().toString()
            }

            val linkableBuilder = Linkable.LinkableBuilder(type, url)
            // If the target is already in the task, the activities above it are cleared and the
            // existing instance gets the intent through onNewIntent rather than a new copy being
            // created.
            linkableBuilder.intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val linkable = Linkable(linkableBuilder)

            button.visibility = View.VISIBLE
            button.text = it.label
            button.hierarchy = ButtonHierarchyMapper.toHierarchy(it.viewType)
            // The click hands the merged linkable to DispatchingClickListener together with the
            // code 21.
            button.setOnClickListener(
                DispatchingClickListener(
                    this,
                    linkable,
                    21
                )
            )
        }
    }

    final override fun getLayoutResourceId(): Int {
        return RemedyLayouts.remedy_activity_kyc_landing
    }

    final override fun getScreenName(): String {
        return "landing"
    }

    /**
     * A fresh map is built on each call from the initiative and flow id that handleIntent stored.
     */
    final override fun getMelidataExtras(): Map<String, Any> {
        val trackingData: MutableMap<String, Any> = HashMap()
        trackingData["initiative"] =
            ChallengeDataProvider.get(this).kycData.initiative
        trackingData["kyc_flow_id"] =
            ChallengeDataProvider.get(this).kycFlowId

        return trackingData
    }

    final override fun onRetry() {}

    final override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        super.onBehavioursCreated(behaviours)
        // This is the counterpart of the early returns in onCreate and loadLanding: with the flag
        // on, this behaviour takes over the screen.
        if (RestylingFlags.isRestylingEnabled()) {
            behaviours.addBehaviour(
                RestylingMigrationActivityBehaviour(
                    RestylingMigrationActivityBehaviour.MigrationConfig.LegacyMigration(KycLandingActivityX::class.java)
                )
            )
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate shows progress and runs handleIntent, so loadLanding may already have
        // run before the lines below.
        super.onCreate(savedInstanceState)

        if (RestylingFlags.isRestylingEnabled()) return

        // getFlowType is checked first, so the onboarding redirect is attempted only for the uo
        // flow; when it returns true, the linkable observer is never registered.
        if ("uo" == getFlowType() && OnboardingRedirect.redirectToOnboarding(this))
            return

        // The view model is scoped to this activity, and its linkable updates go to a
        // LandingObserver with code 0.
        ViewModelProvider(this).get(SharedChallengeViewModel::class.java)
            .linkable
            .observe(
                this,
                LandingObserver(
                    this,
                    0
                )
            )

    }

    public final override fun onResume() {
        super.onResume()

        // A missing value is read as empty, which matches neither branch.
        val status = DataSourceEvents.get(this).getString("landing_status", null) ?: ""

        // "finish" always closes the screen, while "back" closes it only when the main view is
        // hidden; in both cases the key is removed so the next visit does not see it, and any
        // other value is kept.
        if ("finish".equals(status, ignoreCase = true)) {
            finish()
            DataSourceEvents.get(this).remove("landing_status")
        } else if ("back".equals(status, ignoreCase = true) &&
            mMainView.visibility != View.VISIBLE
        ) {
            finish()
            DataSourceEvents.get(this).remove("landing_status")
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
