/*
 * Turns a tap on an assistant widget button into navigation. It reads the deeplink, button id and
 * widget id from the launch intent and sends a tracking event in the background when all three are
 * present. It then opens the deeplink, or a fixed home deeplink when no user is logged in. A
 * remote feature flag picks how the forwarding intent is built, and the activity finishes itself
 * on every path.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp_gadgets.tracking.widget.TrackingWidget
import com.quanerex.android.mp_gadgets.tracking.widget.WidgetTrackManagerImpl
import com.quanerex.android.mp_gadgets.tracking.widget.di.WidgetTrackerModule
import com.quanerex.android.mp_gadgets.tracking.widget.datamodel.WidgetTrackData
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.tfs_commons.tracking.Tracker2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Opens the deeplink of a tapped assistant widget button and tracks the interaction.
 */
open class AssistantWidgetActivity : AbstractActivity() {

    /**
     * Resolved lazily on first use, which happens inside the tracking coroutine, so the lookup
     * only runs when an event is actually sent.
     */
    private val tracker by lazy { WidgetTrackerModule.trackWidgetManager.get<TrackingWidget>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val startIntent = intent
        if (startIntent != null) {
            val deeplink = startIntent.getStringExtra(WIDGET_DEEPLINK)
            val buttonId = startIntent.getStringExtra(WIDGET_BUTTON_ID)
            val widgetId = startIntent.getStringExtra(WIDGET_ID)
            // A null deeplink skips both tracking and navigation, and the elvis branch below just
            // finishes the activity.
            deeplink?.let {
                // Both ids are needed only for tracking; if either is null the deeplink still
                // opens, just untracked.
                if (buttonId != null && widgetId != null) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val trackManager = tracker as WidgetTrackManagerImpl
                        (trackManager.trackerRepository as Tracker2).track(
                            TrackType.EVENT,
                            "/gadgets/widget",
                            "/action",
                            trackManager.context,
                            WidgetTrackData(widgetId, buttonId, it)
                        )
                    }
                }
                // A logged-out user always lands on the same fixed deeplink, whichever button was
                // tapped.
                val widgetDeeplink = if (AuthenticationInstance.isUserLogged) {
                    it
                } else {
                    UNLOGGED_STATE_DEEPLINK
                }
                val context = baseContext
                // The flag defaults to false, so without a remote value the ACTION_VIEW branch
                // below is used.
                val deeplinkIntent = if (FeatureFlagChecker.isFeatureEnabled("use_old_intent", false)) {
                    SafeIntent(context, Uri.parse(widgetDeeplink)).apply {
                        // NEW_TASK is needed because the intent is started from baseContext rather
                        // than from the activity itself.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                } else {
                    Intent(Intent.ACTION_VIEW, Uri.parse(widgetDeeplink)).apply {
                        // setPackage limits resolution to this app's own components. CLEAR_TASK
                        // combined with NEW_TASK clears the existing task before the target
                        // starts.
                        setPackage(context.packageName)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                }
                context.startActivity(deeplinkIntent)
                // finish() is called right after handing off, so this activity never stays on
                // screen.
                finish()
            } ?: finish()
        } else {
            finish()
        }
    }

    override fun onStart() {
        // The flag is set before super.onStart(), so it already holds when the base class's
        // onStart runs.
        LockSettings.INSTANCE.biometricEnabled = true
        super.onStart()
    }

    /**
     * These are the only intent extra keys read in onCreate.
     */
    companion object {
        private const val WIDGET_DEEPLINK = "widget_deeplink"
        private const val WIDGET_BUTTON_ID = "widget_button_id"
        private const val WIDGET_ID = "widget_id"
        private const val UNLOGGED_STATE_DEEPLINK =
            "mercadopago://home?from=assistant_widget&item_id=unlogged_state"
    }
}
