/*
 * Connects the landing screen's callbacks to tracking and loads its section structure off the main
 * thread. setView installs retry, click and close lambdas on the activity and then starts the
 * first load. loadLanding shows progress, runs the blocking repository fetch on the background
 * executor, and posts either the Section or the exception back through the main handler. The view
 * is read again inside each posted block, with a null check, rather than captured when the load
 * starts.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing

import android.os.Handler
import android.view.View
import com.quanerex.android.business_config_ui.presentation.architecture.events.cardclick.CardClickEvent
import com.quanerex.android.business_config_ui.presentation.architecture.events.infoclick.InfoClickEvent
import com.quanerex.android.business_config_ui.presentation.architecture.events.messageclick.MessageClickEvent
import com.quanerex.android.business_config_ui.presentation.architecture.events.rowclick.RowClickEvent
import com.quanerex.android.business_config_ui.repository.BusinessConfigRepository
import com.quanerex.android.business_config_ui.tracking.DefaultRowActionTracker
import com.quanerex.android.business_config_ui.tracking.TrackerManager
import com.quanerex.android.tfs_commons.mvp.WeakReferencePresenter
import java.util.concurrent.Executor

class LandingPresenter(
    private val repository: BusinessConfigRepository,
    private val trackerManager: TrackerManager,
    private val backgroundExecutor: Executor,
    private val mainHandler: Handler
) : WeakReferencePresenter<LandingView>() {

    override fun setView(view: LandingView) {
        super.setView(view)
        // Requires the view to be a BusinessConfigSectionActivity; any other LandingView
        // implementation throws ClassCastException here.
        val activity = view as BusinessConfigSectionActivity
        (trackerManager as DefaultRowActionTracker).context = activity.applicationContext
        activity.onRetry = { loadLanding() }
        // Only Row.DefaultRow clicks are tracked; other Row types are ignored.
        activity.rowClickEvent = RowClickEvent { row ->
            if (row is Row.DefaultRow) {
                trackerManager.trackRowAction(row)
            }
        }
        activity.secondaryRowClickEvent = RowClickEvent { row ->
            if (row is Row.DefaultRow) {
                trackerManager.trackRowAction(row)
            }
        }
        activity.messageClickEvent = MessageClickEvent { message ->
            trackerManager.trackMessageAction(message)
        }
        activity.cardClickEvent = CardClickEvent { card ->
            trackerManager.trackCardAction(card)
        }
        // All three info callbacks report through the same trackInfoAction call.
        activity.infoClickEvent = InfoClickEvent { section ->
            trackerManager.trackInfoAction(section)
        }
        activity.primaryInfoClickEvent = InfoClickEvent { section ->
            trackerManager.trackInfoAction(section)
        }
        activity.secondaryInfoClickEvent = InfoClickEvent { section ->
            trackerManager.trackInfoAction(section)
        }
        activity.onClose = { trackerManager.trackCloseAction() }
        // The first load runs only after every callback is set, so onRetry already exists if the
        // load fails.
        loadLanding()
    }

    fun loadLanding() {
        // The progress and error reset is skipped when there is no view, but the fetch below still
        // runs.
        getView()?.let {
            val activity = it as BusinessConfigSectionActivity
            activity.swipeToRefresh.isRefreshing = false
            activity.errorComponent.visibility = View.GONE
            activity.progressComponent.visibility = View.VISIBLE
            activity.progressComponent.loading.start()
        }
        // fetchSection blocks on the network, so it runs on the executor; the UI is touched only
        // from blocks posted to mainHandler.
        backgroundExecutor.execute {
            try {
                val sections = repository.fetchSection()
                mainHandler.post {
                    getView()?.onLoaded(sections)
                }
            } catch (e: Exception) {
                mainHandler.post {
                    getView()?.onFailure(e)
                }
            }
        }
    }
}
