/*
 * Shows the restyled checkout initializer error screen. Behaviour setup first requires the
 * "withdraw" scope and adds the restyling behaviour. onCreate then reads the error data from the
 * view model and sends one view track for /checkout/initializer_error, tagged with the flow and
 * journey ids. Last, it renders ErrorScreen from the view model's error state flow.
 */
package com.quanerex.android.transferscheckout.checkout.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.transferscheckout.checkout.presentation.viewmodels.CheckoutErrorViewModel
import com.quanerex.android.transferscheckout.commons.composables.ErrorScreen
import com.quanerex.android.transferscheckout.commons.tracking.CompositeTrackHandler
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory

class CheckoutInitializerErrorRestyledActivity : AbstractActivity() {

    private companion object {
        private const val PARAM_FLOW_ID = "flow_id"
        private const val PARAM_JOURNEY_ID = "journey_id"
        private const val DEFAULT_JOURNEY_ID = ""
        private const val DEFAULT_FLOW_ID = ""
    }

    private val className: String = CheckoutInitializerErrorRestyledActivity::class.java.name

    /**
     * Built on first access, which happens in onCreate. The factory result is cast with as, so a
     * factory that returns any other type throws ClassCastException here.
     */
    private val viewModel: CheckoutErrorViewModel by lazy {
        ErrorViewModelFactory(this, 0).invoke() as CheckoutErrorViewModel
    }

    private val tracker: CompositeTrackHandler by lazy {
        CompositeTrackHandler.createDefault()
    }

    /**
     * The base setup runs first, then the scope requirement and the restyling behaviour are added.
     * If no CollaboratorComponent is found, the safe call skips the scope request, but the
     * behaviour is still added.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection)
    {
        super.onBehavioursCreated(behaviourCollection)

        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Version.RestyledSetup()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parameters = viewModel.errorData
        // A null errorData, or a null id inside it, falls back to the defaults, so the track data
        // always holds both the flow_id and journey_id keys.
        val track = TrackFactory.createViewTrack(
            path = "/checkout/initializer_error",
            data = hashMapOf(
                PARAM_FLOW_ID to (parameters?.flowId ?: DEFAULT_FLOW_ID),
                PARAM_JOURNEY_ID to (parameters?.journeyId ?: DEFAULT_JOURNEY_ID)
            )
        )
        tracker.track(track)
        setContent {
            // Collecting the state flow makes ErrorScreen recompose each time the view model emits
            // a new error state.
            val errorState by viewModel.errorState.collectAsState()
            ErrorScreen(
                paddingValues = PaddingValues(),
                errorState = errorState,
                team = "TCH",
                screen = className,
            )
        }
    }
}
