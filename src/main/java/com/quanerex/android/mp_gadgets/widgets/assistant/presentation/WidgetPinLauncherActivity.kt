/*
 * Asks the launcher to pin the assistant widget, sends a pin tracking event, and closes itself.
 * The pin request is only made on Android O or later and when the launcher supports it. The
 * tracking event is sent in every case, even when the request is skipped or throws.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.os.Bundle
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.tracking.widget.TrackingWidget
import com.quanerex.android.mp_gadgets.tracking.widget.WidgetTrackManagerImpl
import com.quanerex.android.mp_gadgets.tracking.widget.di.WidgetTrackerModule
import com.quanerex.android.mp_gadgets.tracking.widget.datamodel.WidgetTrackPinData
import com.quanerex.android.mp_gadgets.widgets.assistant.core.pinning.PinningHelper
import com.quanerex.android.mp_gadgets.widgets.assistant.core.pinning.PinningHolder
import com.quanerex.android.tfs_commons.tracking.Tracker2

/**
 * Requests pinning the assistant widget to the launcher and tracks the request.
 */
class WidgetPinLauncherActivity : Activity() {

    private val pinner = PinningHolder()
    private val tracker by lazy { WidgetTrackerModule.trackWidgetManager.get<TrackingWidget>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestPinAppWidget exists only from API 26, so older devices go straight to tracking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = AppWidgetManager.getInstance(this)
            // A launcher can report that it doesn't support pin requests, in which case nothing is
            // requested.
            if (manager.isRequestPinAppWidgetSupported) {
                try {
                    PinningHelper.requestPinAppWidget(manager, ComponentName(this, AssistantWidget::class.java))
                } catch (e: Exception) {
                    // The exception is only logged, so the tracking call below still runs.
                    ErrorLogger.log(e)
                }
            }
        }
        // Unlike the widget tap activity, this event is sent synchronously on the main thread
        // during onCreate.
        val trackManager = tracker as WidgetTrackManagerImpl
        (trackManager.tracker as Tracker2).track(
            TrackType.EVENT,
            "/gadgets/widget",
            "/pin",
            trackManager.trackingInfo,
            WidgetTrackPinData(WIDGET_ID)
        )
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onCreate, so the pin request has already been issued before the activity
        // finishes.
        finish()
    }

    companion object {
        /**
         * A fixed identifier that this activity reports in its pin tracking event.
         */
        private const val WIDGET_ID = "assistant_widget"
    }
}
