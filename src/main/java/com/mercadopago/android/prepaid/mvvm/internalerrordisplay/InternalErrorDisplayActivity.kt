/*
 * Shows an internal error screen built from an ErrorConfiguration. On a fresh start the
 * configuration is taken from the coordinator's error manager and tracking is switched on. On
 * recreation both values come back from the saved bundle. The screen is drawn by ErrorHandler
 * inside the layout's root container. Its action is a CallbackAction2 that wraps a new
 * ErrorManager and the configuration's deep link. The activity registers itself with the
 * coordinator in onStart and tracks back navigation as an error event.
 */
package com.mercadopago.android.prepaid.mvvm.internalerrordisplay

import android.os.Bundle
import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.singleplayer.prepaid.PrepaidIds
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.CallbackAction2
import com.mercadopago.android.prepaid.common.activities.AbstractBaseActivity
import com.mercadopago.android.prepaid.common.configuration.ErrorConfiguration
import com.mercadopago.android.prepaid.common.configuration.ErrorManager
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import java.lang.ref.WeakReference

open class InternalErrorDisplayActivity : AbstractBaseActivity() {

    private var trackingEnabled = false
    private var errorConfiguration: ErrorConfiguration? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(PrepaidLayoutIds.prepaid_activity_internal_error_display)
        if (savedInstanceState == null) {
            // take the configuration left in the coordinator and clear it there
            errorConfiguration =
                PrepaidCoordinator.getInstance().errorManager.configuration
            trackingEnabled = true
            // Setting the coordinator's configuration to null means it is read only once, so a
            // later error screen cannot reuse it.
            PrepaidCoordinator.getInstance().errorManager.configuration = null
        } else {
            // restore from the saved instance state
            errorConfiguration = savedInstanceState.getParcelable("error_configuration")
            trackingEnabled = savedInstanceState.getBoolean("tracking_enabled")
        }
        val container = findViewById<ViewGroup>(PrepaidIds.internal_error_display_root)
        val errorManager = ErrorManager(PrepaidCoordinator.getInstance())
        // Falls back to a default ErrorConfiguration when none was left or restored, and stores it
        // in the field so onSaveInstanceState saves a non-null value.
        val errorConfiguration =
            this.errorConfiguration ?: ErrorConfiguration().also { this.errorConfiguration = it }
        val deepLink = errorConfiguration.deepLink
        // A restored instance gets the saved flag, which a fresh start set to true, so recreation
        // tracks the error view again.
        if (trackingEnabled) {
            errorManager.coordinator.trackingManager.track(
                TrackableFactory.createErrorView("internal")
            )
        }
        // The context sent to ErrorHandler comes from the configuration's error code and detail.
        val errorContext =
            errorManager.buildErrorContext(errorConfiguration.errorCode, errorConfiguration.detail)
        ErrorHandler.showErrorScreen(
            container,
            Throwable(),
            errorContext,
            ScreenAction(action = CallbackAction2(errorManager, deepLink, 19))
        )
        updateTitleFromConfiguration()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreate, or the restore silently gets false
        // and null.
        outState.putBoolean("tracking_enabled", trackingEnabled)
        outState.putParcelable("error_configuration", errorConfiguration)
    }

    public override fun onStart() {
        super.onStart()
        // The coordinator holds this activity only through a WeakReference, so it does not keep a
        // finished activity from being garbage collected.
        PrepaidCoordinator.getInstance().activityRef = WeakReference(this)
    }

    public override fun onBackNavigated() {
        PrepaidCoordinator.getInstance().trackingManager.track(
            TrackableFactory.createErrorEvent("internal", "back")
        )
    }

}
