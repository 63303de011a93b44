/*
 * Base activity that puts a full-screen progress overlay on the window's content frame, builds its
 * tracking helpers lazily, and sets up its default behaviours. showProgressBar and hideProgressBar
 * share the single progressView field, so each show replaces the previous overlay instead of
 * stacking another one. onBehavioursCreated passes a deferred configuration to the analytics
 * behaviour when the collection has one, then registers an action bar with a back item and a
 * navigation behaviour.
 */
package com.quanerex.android.dami_ui_components.activities

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.dami_ui_components.track_handler.ModalTrackHandler
import com.quanerex.android.dami_ui_components.track_handler.model.ModalTrack
import com.quanerex.android.dami_ui_components.ui_components.R
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

open class DamiBaseActivity : AbstractActivity() {
    companion object {
        const val NO_FLAGS = 0
    }

    private var progressView: View? = null
    /**
     * Holding the Lazy in its own field means the helper is created on the first read of utils,
     * not when the activity is constructed.
     */
    private val utilsLazy: Lazy<TrackingUtils> = lazy { TrackingUtils.create() }
    private val utils by utilsLazy
    private val trackHandlerLazy: Lazy<ModalTrackHandler> = lazy { ModalTrackHandler.create() }
    private val trackHandler by trackHandlerLazy

    /**
     * A null track does nothing; the elvis gives the function a Unit result in both branches, and
     * the handler is only created on the first non-null track.
     */
    protected fun trackModal(track: ModalTrack?) = track?.let {
        trackHandler.handleTrack(track)
    } ?: Unit

    fun showProgressBar() {
        val contentView = getContentView() ?: return
        // Removing the earlier overlay first keeps at most one overlay attached when show is
        // called twice in a row.
        contentView.removeView(progressView)

        // The content view is passed as parent only for layout params; attachToRoot is false, so
        // the overlay is added explicitly below.
        progressView = layoutInflater.inflate(
            R.layout.dami_ui_components_progressbar_fullscreen,
            getContentView(), false
        )

        contentView.addView(progressView)
    }

    /**
     * Yields null when the content frame is missing; progressView keeps its reference after
     * removal.
     */
    fun hideProgressBar() = getContentView()?.removeView(progressView)

    /** The full-screen overlay of showProgressBar, under the name the money-in screens call. */
    fun showFullScreenProgressBar() = showProgressBar()

    fun hideFullScreenProgressBar() = hideProgressBar()

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The deferred configuration is applied only when the collection already holds a behaviour
        // of that class.
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.setMelidataConfiguration(
            DeferredMelidataConfiguration()
        )
        // The builder that withActionItem returns is cast back to ActionBarBehaviour.Builder so it
        // can be handed to the constructor.
        val actionBarBuilder = ActionBarBehaviour.Builder()
            .withActionItem(ActionBarType.of("BACK")) as ActionBarBehaviour.Builder
        behaviourCollection.addBehaviour(ActionBarBehaviour(actionBarBuilder))

        behaviourCollection.addBehaviour(NavigationBehaviour.create())
    }

    fun getContentView(): ViewGroup? = findViewById(android.R.id.content)

    /** Property form of getContentView() for Kotlin callers, as DaBaseActivity has it. */
    val contentView: ViewGroup?
        @JvmName("getContentContainer")
        get() = getContentView()

    fun getUtilsHelper() = utils

    /** Property form of getUtilsHelper() for Kotlin callers. */
    val utilsHelper: TrackingUtils
        /**
         * A separate JVM getter name is required because the default getUtilsHelper would clash
         * with the function of the same signature above; the same holds for contentView and
         * getContentView.
         */
        @JvmName("getUtilsHelperValue")
        get() = utils
}
