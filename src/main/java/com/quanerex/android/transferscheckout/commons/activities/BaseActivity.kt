/*
 * Base activity that registers shared screen behaviours, shows a full-screen progress overlay and
 * forwards tracking events for its subclasses. The overlay is inflated into the window's content
 * frame. Its view is kept in a field so that a later show or remove call can detach that same
 * view. The tracker is looked up only when trackEvent first receives a non-null track.
 */
package com.quanerex.android.transferscheckout.commons.activities

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.transferscheckout.commons.R
import com.quanerex.android.transferscheckout.commons.tracking.Track
import com.quanerex.android.transferscheckout.commons.tracking.Tracker

open class BaseActivity : AbstractActivity() {

    private val trackerLazy = lazy { Tracker.instance() }
    private var progressBarView: View? = null

    val contentGroup: ViewGroup?
        get() = findViewById(android.R.id.content)

    fun showFullScreenProgressBar() {
        val contentGroup: ViewGroup = contentGroup ?: return
        // Detaching the previous overlay first keeps repeated calls from stacking several overlays
        // in the content frame.
        contentGroup.removeView(progressBarView)
        // With attachToRoot false the view takes layout params from the content group but is
        // attached only by the explicit addView below.
        progressBarView = layoutInflater.inflate(R.layout.checkout_transfer_progressbar_fullscreen, this.contentGroup, false)
        contentGroup.addView(progressBarView)
    }

    fun removeProgressBar() = contentGroup?.removeView(progressBarView)

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Deferred Melidata settings are applied only when that behaviour is already in the
        // collection; otherwise this step is skipped.
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.setMelidataConfiguration(DeferredMelidataConfiguration())

        val actionBarBehaviour = ActionBarBehaviour(
            ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK"))
        )
        behaviourCollection.addBehaviour(actionBarBehaviour)
        behaviourCollection.addBehaviour(NavigationBehaviour.create())
    }

    /**
     * A null track is ignored, so the tracker is never created for it.
     */
    fun trackEvent(eventTrack: Track?) {
        if (eventTrack != null) {
            trackerLazy.value.track(eventTrack)
        }
    }
}
