/*
 * Shows a landing screen for the AdditionalInfo carried by the launching intent and builds the
 * presenter that fills it in. The info is read from the "additional_info" serializable extra
 * first. Only when that extra is missing is it parsed with Gson from the deeplink's query
 * parameter, and the presenter is then told to return home on back. The presenter gets a
 * LandingTracker made from a two-tracker orchestrator, the current session and the shared tracking
 * info. The back press and the first view event are both forwarded to that presenter.
 */
package com.quanerex.android.instore.landing.ui

import android.os.Bundle
import android.view.Menu
import androidx.core.content.ContextCompat
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour
import com.quanerex.android.instore.R
import com.quanerex.android.instore.commons.view.ui.ISHeader
import com.quanerex.android.instore.core.di.DiModule
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.AnalyticsMiddleTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.DataMiddleTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.Tracker2
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity
import com.quanerex.android.instore.core.ui.toolbar.ToolbarUtils
import com.quanerex.android.instore.dtos.AdditionalInfo
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.defaultNavigationBar
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import com.quanerex.android.andesui.R as AndesR

/**
 * Shows the title, subtitle, message, icon and up to two actions described by an [AdditionalInfo],
 * received as an extra or as the "additional_info" query parameter of the deeplink.
 */
class LandingActivityKT :
    BaseMvpActivity<LandingView, LandingPresenter>(), LandingView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getMvpView(): LandingView = this

    /**
     * The result depends on where the info came from: an extra gives deeplink false, while any
     * intent without the extra gives deeplink true. That flag becomes the presenter's
     * returnToHome.
     */
    override fun createPresenter(): LandingPresenter {
        var deeplink = false
        var additionalInfo: AdditionalInfo? =
            intent.getSerializableExtra("additional_info") as AdditionalInfo?
        if (additionalInfo == null) {
            // The provider is cast to DiModule only to reach its shared Gson instance.
            val component = ProviderSingleton.getProvider(this)
            // This is null when the intent has no data or no such parameter. Gson then returns
            // null rather than throwing.
            val campaign = intent.data?.getQueryParameter("additional_info")
            val type = object : TypeToken<AdditionalInfo>() {}.type
            additionalInfo = try {
                (component as DiModule).gson.fromJson<AdditionalInfo>(campaign, type)
            } catch (e: JsonSyntaxException) {
                // Malformed JSON ends in a null AdditionalInfo, just like a missing parameter. The
                // presenter's attachView then reports a campaign error and leaves the screen.
                null
            }
            // This is set even when parsing failed, so a deeplink launch always goes back to home
            // instead of only finishing.
            deeplink = true
        }
        val trackerOrchestrator = TrackOrchestrator(arrayOf<Tracker2>(DataMiddleTracker(), AnalyticsMiddleTracker()))
        val sessionInfo = SessionManagerUtil.getInstance().sessionRepository.get()
        val tracker = TrackingProviderHolder.trackAdditionalInfoProvider().get().trackAdditionalInfo
        val eventDispatcher = LandingTracker(trackerOrchestrator, sessionInfo, tracker)
        // This is null when the "from" extra is absent. The tracker then uses "landing" as the
        // path segment.
        val source = intent.getSerializableExtra("from") as String?
        return LandingPresenter(additionalInfo, eventDispatcher, source, deeplink)
    }

    /**
     * Back goes through the presenter so the back event is tracked before the screen finishes or
     * opens home.
     */
    override fun onBackPressed() {
        presenter.goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.instore_landing_activity)
        findViewById<ISHeader>(R.id.toolbar)
            .setup(this, ISNavigationBar.defaultNavigationBar, ToolbarConfiguration.Action.BACK)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val actionBar = supportActionBar
        val backArrow = ContextCompat.getDrawable(this, AndesR.color.andes_white)
        // Fails when a navigation behaviour component is attached
        if (getComponent(NavigationBehaviour::class.java) != null) {
            throw ClassCastException()
        }
        ToolbarUtils.configureBackArrow(actionBar, backArrow)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.run {
            // The view event is sent on a fresh start, or when saved state exists but the
            // presenter does not report being recreated. This keeps a restored presenter from
            // tracking the same view twice.
            if (savedInstanceState == null || !isRecreated) {
                // A null AdditionalInfo passes a null trackingInfo. trackView replaces it with
                // TrackingInfo.getOrDefault.
                tracker.trackView(additionalInfo?.trackingInfo, source)
            }
        }
    }
}
