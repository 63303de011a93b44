package com.mercadopago.android.transfers_dashboard.core.commons.activities

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/**
 * Base activity of the module. It provides common functionality as:
 * - Basic class for configuring common behaviours for all the activities in the module.
 * - General utility methods for working with the view hierarchy.
 * - Tracking of the given tracks.
 */
open class BaseActivity : AbstractActivity() {

    protected var headerView: View? = null

    /**
     * TrackListener is built on the first trackScreen call, so an activity that never tracks never
     * creates it.
     */
    private val trackHandler: TrackListener by lazy {
        TrackListener()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The Melidata behaviour may be missing from the collection, and then no configuration is
        // applied.
        val melidataBehaviour = behaviourCollection.getBehaviour(
            MelidataBehaviour::class.java) as MelidataBehaviour?
        melidataBehaviour?.setMelidataConfiguration(DeferredMelidataConfiguration())
        // Every subclass gets a BACK action item and navigation behaviour on top of the inherited
        // behaviours.
        behaviourCollection.addBehaviour(
            ActionBarBehaviour(
                ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK"))))
        behaviourCollection.addBehaviour(NavigationBehaviour.create())
    }

    /**
     * Gets the content root view of the activity.
     *
     * @return The root view.
     */
    protected fun getContentRoot(): ViewGroup {
        // Returns the android.R.id.content container, which holds the views passed to
        // setContentView.
        return findViewById(android.R.id.content)
    }

    /**
     * A null track is ignored, so callers can pass an optional track straight through.
     */
    protected fun trackScreen(track: Track?) {
        track?.let {
            trackHandler.handleTrack(it)
        }
    }

    companion object {
        internal const val DEFAULT_VALUE = 0

    }

}
