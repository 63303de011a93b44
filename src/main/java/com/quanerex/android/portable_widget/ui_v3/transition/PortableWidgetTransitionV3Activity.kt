/*
 * Shows a Compose transition screen built from a TransitionScreen extra. onCreate builds the view
 * model through a factory holding that screen. When the screen has a timer, it starts a timed
 * loading-and-redirect. It routes each emitted link to LinkHandler, which opens it and closes the
 * activity. onStart records the display under the presenter extra.
 */
package com.quanerex.android.portable_widget.ui_v3.transition

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.portable_widget.dtos.TransitionScreen
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracker
import com.quanerex.android.portable_widget.ui.transition.PortableWidgetTransitionViewModel
import com.quanerex.android.portable_widget.ui.transition.TransitionViewModelFactory

@StabilityInferred(parameters = 0)
class PortableWidgetTransitionV3Activity : AbstractActivity() {
    private val presenterLazy = lazy { intent.getStringExtra("presenter") }
    private val transitionScreenLazy = lazy {
        // A missing extra or one of another type makes this cast throw, so the launching intent
        // must carry a TransitionScreen.
        intent.getParcelableExtra<Parcelable>("transition_screen") as TransitionScreen
    }

    private lateinit var transitionViewModel: PortableWidgetTransitionViewModel

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Version2.RestyledSetup()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val transitionScreen = transitionScreenLazy.value
        val factory = TransitionViewModelFactory(transitionScreen)

        // Scoped to this activity; the factory passes the transition screen into the view model.
        transitionViewModel = ViewModelProvider(this, factory)
            .get(PortableWidgetTransitionViewModel::class.java)

        // Without a timer no redirect is started here.
        transitionScreen.timer?.let {
            transitionViewModel.showLoadingScreenAndRedirect(it.toLong())
        }

        // LinkHandler finishes the activity for every link, blank or not.
        transitionViewModel.link.observe(this, LinkHandler(this))

        setContent {
            OnCreateContentFunction(this)
        }
    }

    override fun onStart() {
        super.onStart()
        PortableWidgetTracker.getTracker().trackViewDisplayed(
            presenter = presenterLazy.value.toString(),
            viewId = "transition_screen"
        )
    }

    companion object {
    }
}
