package com.quanerex.android.flox.engine.performers.error.performer

import android.view.ViewGroup
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.ShowErrorEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.engine.performers.error.context.DefaultErrorContextProvider
import com.quanerex.android.flox.engine.performers.error.display.DefaultErrorDisplayer
import com.quanerex.android.flox.engine.performers.error.display.ErrorDisplayConfigurationFactory
import com.quanerex.android.flox.engine.performers.error.display.ErrorDisplayer
import com.quanerex.android.flox.engine.performers.error.type.ErrorTypeAdapter
import com.quanerex.android.flox.engine.performers.error.ui.DefaultErrorUIComponentFactory
import com.quanerex.android.flox.engine.performers.error.ui.ErrorUIComponentFactory

/**
 * Handles the show-error event. It adds a new container to the activity's content view and adds a
 * close button to it when the data is closable. It builds an ErrorContext from the event data,
 * picks a display type and configuration, and passes them to the displayer to draw into that
 * container. All collaborators are constructor parameters with default implementations, so they
 * can be replaced. The error team comes from Flox, and an empty team is reported to error tracking
 * before the context is built. onComplete is called only after the displayer returns.
 */
class ShowErrorEventPerformer(
    private val errorDisplayConfigurationFactory: ErrorDisplayConfigurationFactory = ErrorDisplayConfigurationFactory(),
    private val defaultErrorContextProvider: DefaultErrorContextProvider = DefaultErrorContextProvider(),
    private val uiComponentFactory: ErrorUIComponentFactory = DefaultErrorUIComponentFactory(),
    private val errorDisplayer: ErrorDisplayer = DefaultErrorDisplayer(),
) : EventPerformer {

    companion object {
        const val TYPE = "flox:show_error"
        /**
         * HideErrorEventPerformer looks up the view to remove by this tag.
         */
        const val ERROR_VIEW_CONTAINER_TAG = "error_view_container_tag"
    }

    override fun perform(flox: Flox, event: FloxEvent<*>, floxEventListener: PerformerCallback?) {
        val activity = flox.activity ?: return

        // A missing activity or missing data ends here without calling onComplete.
        val eventData = event.data as? ShowErrorEventData ?: return

        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)

        val container = uiComponentFactory.createContainer(activity)
        // Each call adds another container; any containers already in the content view are left in
        // place here.
        contentView.addView(container)

        if (eventData.closable) {
            // The close action shows the action bar and removes this exact container by reference,
            // not by tag lookup. It does not call onComplete.
            val closeButton = uiComponentFactory.createCloseButton(container) {
                activity.supportActionBar?.show()
                contentView.removeView(container)
            }
            container.addView(closeButton)
        }

        // A null errorTeam is treated as empty, so it is both reported and passed to the context
        // provider as the fallback team.
        val errorTeam = flox.errorTeam.orEmpty()
        trackEmptyErrorTeam(flox, errorTeam)
        // The Flox module name is the fallback screen name, used when the event data has no
        // screen.
        val errorContext = defaultErrorContextProvider.provide(eventData, flox.floxModule.orEmpty(), errorTeam)
        val errorType = ErrorTypeAdapter.toDisplayType(eventData)

        // flox::performEvent is passed as a function, so the configuration can fire Flox events
        // later.
        val errorDisplayInfo = errorDisplayConfigurationFactory.create(
            errorType = errorType,
            errorContext = errorContext,
            eventData = eventData,
            performEvent = flox::performEvent,
        )

        errorDisplayer.showError(errorDisplayInfo, container)

        floxEventListener?.onComplete()
    }

    private fun trackEmptyErrorTeam(flox: Flox, errorTeam: String) {
        // This is only reported; the show flow continues with the empty team.
        if (errorTeam.isEmpty()) {
            val attributes = mutableMapOf(
                "floxId" to flox.id,
                "floxModule" to flox.floxModule,
                "trackModule" to flox.trackModule,
            )
            AppMonitoring.errorTracking.trackError("errorTeam param in is empty, contact the responsible team", attributes)
        }
    }
}
