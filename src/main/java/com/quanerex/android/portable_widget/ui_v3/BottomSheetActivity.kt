/*
 * Hosts a Compose bottom sheet whose widget data is parsed from the launching intent's URI in
 * onCreate. While alive it listens on the auth event topic and hands each event to the logout
 * handler, and it unsubscribes in onDestroy. On every onStart it closes the screen for a
 * logged-out user; otherwise it records the view and asks the view model for widget data. Back
 * presses are tracked as a close action before the default handling runs.
 */
package com.quanerex.android.portable_widget.ui_v3

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.internal.mlkit_vision_face.X4
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.portable_widget.configurable.LogoutEventHandler
import com.quanerex.android.portable_widget.configurable.LogoutEventListener
import com.quanerex.android.portable_widget.dtos.Action
import com.quanerex.android.portable_widget.models.PortableWidgetData
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracker
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour

@StabilityInferred(parameters = 0)
class BottomSheetActivity : AbstractActivity(), LogoutEventListener {

    /**
     * Created on first access in onStart rather than through ViewModelProvider, so each activity
     * instance builds its own.
     */
    private val viewModel by lazy { BottomSheetFujiViewModel() }
    /**
     * Starts as empty data and is replaced in onCreate; tracking reads its presenter.
     */
    private var widgetData = PortableWidgetData()

    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }

    override fun onBackPressed() {
        // Records the back press under the current presenter before the default back handling
        // runs.
        val action = Action(true, "back", null, "close")
        PortableWidgetTracker.getTracker().trackAction(widgetData.presenter, action)
        super.onBackPressed()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
        behaviourCollection.getBehaviour(UserBlockerBehaviour::class.java)?.skipBlock()
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Version2.RestyledSetup(true)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero for both animations turns off the opening transition.
        overridePendingTransition(0, 0)
        val uri: Uri? = intent.data
        // Falls back to empty widget data when the intent has no URI.
        widgetData = if (uri != null) {
            PortableWidgetData().create(X4.b(uri))
        } else {
            PortableWidgetData()
        }

        // Paired with the unsubscribe in onDestroy; events on this topic arrive in onEvent.
        DataDispatcher.subscribe("auth_event_topic", this)
        setContent {
            BottomSheetContentComposable(widgetActivityReference = this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DataDispatcher.unsubscribe("auth_event_topic", this)
        ErrorHandler.dismissManagedSnackBar()
    }

    override fun onEvent(arguments: Bundle) {
        LogoutEventHandler.handleLogoutEvent(this, arguments)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only replaces the stored intent; widgetData stays as parsed from the first one in
        // onCreate.
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start, so a logout while the app is in the background closes the sheet;
        // the return skips tracking and the data request.
        if (AuthenticationFacade.isUserLogged().not()) {
            finish()
            return
        }
        PortableWidgetTracker.getTracker().trackViewDisplayed(presenter = widgetData.presenter, viewId = "bottom_sheet")
        viewModel.getWidgetV2Data()
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    companion object {
    }
}
