/*
 * Shows an interaction screen through a Compose view. The screen is read from a JSON string in the
 * intent extras and handed to InteractionScreenViewModel in onCreate. The view model's events then
 * either finish the activity or report a deeplink error. Tracking goes through a private
 * InteractionScreenTracker, reached by the trackEvent extension, which only sends when the screen
 * enables tracking.
 */
package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.databinding.ComposeScreenBinding
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Action
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.entities.interactionscreen.viewmodel.InteractionScreenViewModel
import com.mercadopago.android.multiplayer.commons.tracking.interactionscreen.InteractionScreenTracker

class InteractionScreenComposeActivity : BaseBindingActivity<InteractionScreenViewModel>() {
    override fun getContentView(): View {
        return binding.root
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding should only be reached from
     * a single thread.
     */
    private val binding: ComposeScreenBinding by lazy(LazyThreadSafetyMode.NONE) {
        ComposeScreenBinding.inflate(layoutInflater)
    }

    private val tracker = InteractionScreenTracker()

    private val extras by lazy { intent.extras }

    // The screen arrives as JSON in the intent extras
    private val interactionScreen by lazy {
        // This yields null when there are no extras or no "interaction_screen" key, and that null
        // is what the view model receives. Malformed JSON makes Gson throw when this lazy value is
        // first read.
        extras?.getString("interaction_screen")?.let { json ->
            Gson().fromJson<InteractionScreen>(json, object : TypeToken<InteractionScreen>() {}.type)
        }
    }

    companion object {
        /**
         * Declaring this as an extension on the activity inside the companion lets it reach the
         * private tracker. The screen name fills the slot where the button listener passes its
         * command.
         */
        fun InteractionScreenComposeActivity.trackEvent(
            screenName: String,
            interactionScreen: InteractionScreen,
        ) {
            if (interactionScreen.isTrackEventsEnable == true) {
                tracker.trackInteraction(
                    interactionScreen,
                    screenName,
                    null
                )
            }
        }
    }

    private fun renderContent(interactionScreen: InteractionScreen) {
        binding.composeView.setContent {
            InteractionScreenContent(interactionScreen, this)
        }
    }

    fun showError(action: Action, throwable: Throwable) {
        // The detail combines command, param and exception message. For example, command
        // "deeplink" with param "x" gives "Error opening deeplink, value: x, exception: …" before
        // the context is passed to the three-argument showError.
        val errorContextBuilder = ErrorContextBuilder("P2P", 98, javaClass.simpleName)
        val detail = "Error opening ${action.command}, value: ${action.param}, exception: ${throwable.message}"
        errorContextBuilder.setDetail(detail)
        showError(this, throwable, errorContextBuilder.build())
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // When getComponent returns null the scope requirement is skipped, but the restyling
        // behaviour is added regardless.
        val collaborators = getComponent(CollaboratorComponent::class.java)
        collaborators?.requiredScopes("withdraw")
        behaviourCollection.addBehaviour(RestylingMigrationActivityBehaviour(RestylingMigrationActivityBehaviour.Version2.RestyledSetup(false)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this activity as the lifecycle owner means LiveData delivers events only while
        // the activity is at least started.
        viewModel.eventLiveData.observe(this) { event ->
            when (event) {
                is InteractionScreenViewModel.Event.NavigateToFurther -> {
                }

                InteractionScreenViewModel.Event.Finish -> finish()
                is InteractionScreenViewModel.Event.DeeplinkError -> showError(event.action, event.throwable)
            }
        }
        // Reading interactionScreen here triggers the lazy JSON parse, so the intent must already
        // carry its extras at this point.
        viewModel.interactionScreen = interactionScreen
    }

    override fun createViewModel(): BaseViewModel {
        // Scoping the provider to this activity returns the same view model instance across
        // configuration changes.
        return ViewModelProvider(this)[InteractionScreenViewModel::class.java]
    }
}
