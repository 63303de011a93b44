/*
 * Runs the configuration screen for a collect widget. In onCreate it reads the app widget id from
 * the launching intent, and it closes at once if that id is missing. Otherwise it observes the
 * view model's events with ActionDispatcher. The result is set to canceled before anything else,
 * so the widget host sees a cancel unless a later step reports success. Each back press is tracked
 * with the widget id, and each start turns on the biometric lock flag.
 */
package com.quanerex.android.pricing_ui.widgets.collectwidget.configurationscreen.presentation.view

import android.appwidget.AppWidgetManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp_gadgets.gadgets.R
import com.quanerex.android.mp_gadgets.gadgets.settings.BaseSettingsActivity
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.CollectWidgetConfigurationViewModel
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.CollectWidgetViewModelFactories
import com.quanerex.android.mp_gadgets.gadgets.tracking.GadgetTracking
import com.quanerex.android.mp_gadgets.gadgets.tracking.data.widget.CollectWidgetIdTrackData
import com.quanerex.android.pay_ticket_on.payticket.presentation.component.row.ActionDispatcher
import com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument.DigitalDocumentLambda
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.tfs_commons.tracking.Tracker2
import java.util.UUID

class CollectWidgetConfigurationActivity : BaseSettingsActivity(
    R.layout.mp_gadgets_gadgets_wdg_activity_collect_widget_configuration
) {

    /**
     * Stays 0 until onCreate reads the intent extra, and becomes INVALID_APPWIDGET_ID when the
     * extra is absent.
     */
    private var widgetId: Int = 0

    /**
     * Created lazily by the factory on first access; public so ConfigurationActionFunction can
     * reach it.
     */
    val viewModel: CollectWidgetConfigurationViewModel by viewModels {
        CollectWidgetViewModelFactories.CollectWidgetViewModelFactory(this)
    }

    private val tracking: GadgetTracking = GadgetTracking(this, Tracker2())

    override fun loadSession(currentSession: UUID) { // No action needed.
    }

    override fun onBackPressed() {
        // Tracked before super.onBackPressed so the event carries the widget id before the
        // activity goes away.
        tracking.tracker.track(
            TrackType.EVENT,
            "/widget/seller_collect",
            "/config/back",
            tracking.context,
            CollectWidgetIdTrackData(widgetId)
        )
        super.onBackPressed()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Runs after super so the removal works on the collection the base class has already
        // filled.
        behaviourCollection.removeAll(DigitalDocumentLambda(26))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        configureToolbar(
            getString(R.string.mp_gadgets_gadgets_wdg_collect_configuration_nav_title)
        )
        // Set first, so every exit that does not set a later result, including the finish below,
        // reports a canceled configuration.
        setResult(RESULT_CANCELED)
        widgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // The return skips observing the view model, since there is no widget to configure.
            finish()
            return
        }

        // Observed against this activity's lifecycle, so the observer is dropped when the activity
        // is destroyed.
        viewModel.event.observe(this, Observer(ActionDispatcher(this, 7)))
    }

    override fun onStart() {
        // The flag is set before the base onStart runs, and on every start, including a return
        // from the background.
        lockActivity()
        super.onStart()
    }

    private fun lockActivity() {
        LockSettings.INSTANCE.biometricEnabled = true
    }
}
