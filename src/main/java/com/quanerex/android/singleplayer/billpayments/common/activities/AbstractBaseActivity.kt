/*
 * Base activity for bill payment screens: it adds a back action to the action bar, asks for the
 * mp-pay-services scope, and sets up the shared dependencies if they are missing. On creation it
 * copies journey, session and source values from the launching intent into the shared tracker. It
 * then subscribes to the shared helper's deep links through a DeepLinkObserver. Time between
 * onStart and onStop is added up in an ElapsedTimer. openDeepLink builds and starts the target
 * intent, and the next onStop may finish this activity.
 */
package com.quanerex.android.singleplayer.billpayments.common.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mlwebkit.page.ui.WebkitPageActivity
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.BillpaymentsStrings
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsInitializer
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer

open class AbstractBaseActivity : AbstractActivity() {
    /**
     * Set by openDeepLink from the deep link; when true, the next onStop finishes this activity
     * with its transition animation disabled.
     */
    internal var removeFromStack = false

    private val timeTracker: ElapsedTimer =
        ElapsedTimer("AbstractBaseActivity")

    override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        behaviours.addBehaviour(
            ActionBarBehaviour(
                ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK")) as ActionBarBehaviour.Builder
            )
        )
        // The scope is only requested when a CollaboratorsShieldBehaviour is already in the
        // collection; otherwise nothing happens.
        behaviours.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.requiredScopes(
            "mp-pay-services"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the tracker and helper reads below, so those reads go through
        // BillPaymentsDependencies.instance after initialization.
        with(BillPaymentsDependencies.instance) {
            if (this == null) BillPaymentsInitializer.initialize(this@AbstractBaseActivity)
        }

        // A missing intent, URI or parameter leaves the tracker's current journey and session ids
        // unchanged.
        this.intent?.data?.getQueryParameter("journey_id")?.let {
            BillPaymentsDependencies.instance.tracker.journeyId = it
        }

        this.intent?.data?.getQueryParameter("session_id")?.let {
            BillPaymentsDependencies.instance.tracker.sessionId = it
        }

        // Unlike the ids above, from is always assigned, so a null from getFromSource clears any
        // earlier value.
        BillPaymentsDependencies.instance.tracker.from = getFromSource()

        BillPaymentsDependencies.instance.helper.observe(this, DeepLinkObserver(this))
    }

    override fun onStart() {
        super.onStart()
        timeTracker.startTime = SystemClock.elapsedRealtime()
    }

    override fun onStop() {
        super.onStop()
        // -1 means no interval is running, so a stop without a start adds nothing. Example: start
        // at 1000 ms and stop at 4000 ms add 3000 to accumulatedTime, which is then copied to
        // elapsedTime.
        if (timeTracker.startTime != -1L) {
            timeTracker.accumulatedTime += SystemClock.elapsedRealtime() - timeTracker.startTime
            timeTracker.elapsedTime = timeTracker.accumulatedTime
            timeTracker.startTime = -1L
        }

        if (removeFromStack) {
            // Removes the animation effects.
            overridePendingTransition(0, 0)
            finish()
        }
    }

    /**
     * The URI's from query parameter takes precedence; the intent extra is read only when that
     * parameter is absent.
     */
    fun getFromSource(): String? = this.intent?.data?.getQueryParameter("from")
        ?: this.intent?.getStringExtra("from")

    open fun openDeepLink(deepLink: DeepLink) {
        var intent =
            DeeplinkNavigator.createDeeplinkIntent(this, Uri.parse(deepLink.deepLink))
        // Assigning flags replaces any flags the navigator set; the clearStack branch below
        // replaces them again.
        if (deepLink.deepLink.contains("/onboarding") || deepLink.deepLink.contains("/homev2")) {
            intent?.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        }
        if (deepLink.clearStack == true) {
            Log.debug(javaClass.simpleName)
            intent?.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NO_ANIMATION or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // With the feature flag on (it defaults to off), a link containing the percent-encoded
        // sp/cdp path opens in WebkitPageActivity, and the navigator's intent and flags are
        // dropped.
        if (deepLink.deepLink.contains("sp%2Fcdp") &&
            FeatureFlagChecker.isFeatureEnabled(this, "sp_cdp_redirect_home_webview", false)
        ) {
            intent = Intent(this, WebkitPageActivity::class.java)
            intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
            intent?.data = Uri.parse(deepLink.deepLink)
        }
        // This is stored before the launch so that the onStop that follows knows whether to finish
        // this activity.
        removeFromStack = deepLink.shouldRemoveFromStack()
        BillPaymentsDependencies.instance.tracker.apply {
            from = deepLink.from
        }
        startActivity(intent)
    }

    fun setToolbarTitle(title: CharSequence?) {
        supportActionBar?.apply {
            // A null title leaves the action bar untouched, including whether it is shown.
            if (title != null) {
                this.title = title
                setHomeActionContentDescription(BillpaymentsStrings.billpayments_back_content_description)
                show()
            }
        }
    }
}
