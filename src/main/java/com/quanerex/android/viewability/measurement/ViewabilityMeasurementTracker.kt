/*
 * Implements ViewabilitySession by managing at most one ViewAbilityAdSession at a time.
 * createAdSession builds that session from the config's contentUrl, and registerView and
 * startSession attach a view to it. finishSession cancels the session's coroutines, removes its
 * listeners and clears all state, so a new session can be created afterwards.
 */
package com.quanerex.android.viewability.measurement

import android.view.View
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.FragmentLifecycle
import com.quanerex.android.viewability.sdk.ViewabilitySession
import com.quanerex.android.viewability.sdk.model.AdSessionConfig
import com.quanerex.android.viewability.sdk.model.AdSessionParams
import kotlinx.coroutines.cancel

internal class ViewabilityMeasurementTracker :
    ViewabilitySession,
    FragmentLifecycle {

    private var adSession: ViewAbilityAdSession? = null
    private var contentUrl: String? = null
    /**
     * Guards startSession so it runs only once until finishSession resets this flag.
     */
    private var started = false

    /**
     * A repeat call with the same contentUrl returns early and keeps the current session, while a
     * null contentUrl sets adSession to null. The contentUrl field is recorded only when none is
     * stored yet.
     */
    override suspend fun createAdSession(builder: AdSessionConfig.Builder) {
        builder.setPartner(AdSessionParams())
        builder.build().also { built ->
            adSession = built.contentUrl?.let { local ->
                if (contentUrl == local) return
                if (contentUrl == null) {
                    contentUrl = local
                }
                ViewAbilityAdSession(
                    contentURL = local,
                    adSessionTrackerConfiguration = built.adSessionTrackerConfiguration
                )
            }
        }
    }

    override fun attachFragment(fragment: AbstractFragment) {}

    override fun detachFragment(fragment: AbstractFragment) {}

    override fun finishSession() {
        started = false
        adSession?.apply {
            coroutineContext.cancel()
            view?.also {
                removeScrollListener(it)
            }
            AbstractFragment.removeFragmentVisibilityListener(this)
            view = null
        }
        adSession = null
        contentUrl = null
    }

    override fun notifyImpressionOccurred() {
    }

    override fun notifyLoaded() {
    }

    /**
     * Only swaps the view and drops the old view's listeners; the new view gets no listeners until
     * startSession posts setAbilityView.
     */
    override fun registerView(view: View) {
        adSession?.also {
            it.view?.also { prev ->
                it.removeScrollListener(prev)
            }
            AbstractFragment.removeFragmentVisibilityListener(it)
            it.view = view
        }
    }

    override suspend fun createAdSessionByView(
        view: View,
        adSessionConfiguration: AdSessionConfig.Builder,
        autoStart: Boolean
    ) {
        createAdSession(adSessionConfiguration)
        if (autoStart) {
            registerView(view)
            startSession()
        }
    }

    override fun startSession() {
        if (started) return
        // setAbilityView is posted to the view's message queue, so it runs later on the UI thread.
        // started is set to true even when there is no session or no view.
        adSession?.also { session ->
            session.view?.also { view ->
                view.post {
                    session.setAbilityView(view)
                }
            }
        }
        started = true
    }

}
