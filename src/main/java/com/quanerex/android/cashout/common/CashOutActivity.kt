/*
 * Abstract MVP base activity that sets up tracking, analytics, navigation and a back action bar
 * when behaviours are created, then in onCreate caches the content view and the track sender.
 * showLoading and showError both attach UI to that cached content view, so they depend on onCreate
 * having run first. The loadingShown flag keeps showLoading and hideLoading idempotent: repeated
 * shows add a single overlay, and a hide removes it only when it is present.
 */
package com.quanerex.android.cashout.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.analytics.AnalyticsBehaviour
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cashout.cashout.CashoutLayouts
import com.quanerex.android.cashout.common.tracking.CashOutAnalyticsTracker
import com.quanerex.android.cashout.common.tracking.DeferredMelidataConfiguration
import com.quanerex.android.cashout.presentation.di.ApplicationHolder
import com.quanerex.android.cashout.presentation.di.Dependencies2
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView

abstract class CashOutActivity<V : MvpView, P : MvpPresenter<V>> : MvpAbstractActivity<V, P>(), MvpView {
    private var loadingShown = false
    private var loadingView: View? = null
    private var tracker: TrackSender? = null
    /**
     * The Activity's content view (android.R.id.content).
     */
    private lateinit var contentView: ViewGroup

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.setMelidataConfiguration(DeferredMelidataConfiguration())
        behaviourCollection.getBehaviour(AnalyticsBehaviour::class.java)
            ?.setAnalyticsBehaviourConfiguration(CashOutAnalyticsTracker())
        behaviourCollection.addBehaviour(NavigationBehaviour.create())
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK")),
            behaviourCollection
        )
    }

    /**
     * Final, so every subclass keeps instance retention turned on.
     */
    final override fun shouldRetainInstance(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // contentView is lateinit, so showLoading and showError throw if called before this
        // assignment.
        contentView = window.decorView.findViewById(android.R.id.content)
        ApplicationHolder.setApplication(application)
        tracker = Dependencies2.trackSender
    }

    fun hideLoading() {
        if (loadingShown) {
            contentView.removeView(loadingView)
            loadingShown = false
        }
    }

    /**
     * Builds an error context with origin "CSO" and this activity's toString as the section, then
     * hands it to ErrorRouter with the content view as host. A null retry is wrapped so the error
     * action simply does nothing. tracker is still null if this runs before onCreate.
     */
    fun showError(errorCode: ErrorCode, identifier: String?, throwable: Throwable? = null, retry: (() -> Unit)?) {
        val errorContext = ErrorCodeContext(
            origin = "CSO",
            error = errorCode.value,
            section = this.toString(),
            screen = identifier,
        )
        ErrorRouter(activity = this,
            module = "cashout",
            errorContext = errorContext,
            tracker = tracker,
            errorHandlerView = contentView,
            errorHandlerAction = { retry?.invoke() },
            throwable = throwable)
    }

    fun showLoading() {
        if (!loadingShown) {
            // Inflated with attachToRoot false so the reference can be kept and later passed to
            // removeView in hideLoading.
            loadingView = layoutInflater.inflate(CashoutLayouts.cashout_fullscreen_loading_indicator, contentView, false)
            contentView.addView(loadingView)
            loadingShown = true
        }
    }
}
