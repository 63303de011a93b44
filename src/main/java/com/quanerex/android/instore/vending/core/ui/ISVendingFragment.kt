/*
 * Shows the vending waiting screen. On creation it sends one screen-view track; it then inflates a
 * layout holding a spinner, an animation view and a text block. Loading, success and error
 * callbacks toggle the spinner, and on error they also hide the animation and fade the text
 * container in. Each UI change is launched on the view lifecycle scope, and only once the fragment
 * is at least CREATED. Payment results from VisualPaymentFlowProcessor are observed on each
 * resume, and a separate LifecycleRegistry is moved on start and stop. Animation listeners are
 * cleared in onStop, and the animation view's children are removed in onDestroyView.
 */
package com.quanerex.android.instore.vending.core.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationCallback
import com.quanerex.android.instore.R
import com.quanerex.android.instore.checkout.processor.visual.VisualPaymentFlowProcessor
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder
import com.quanerex.android.instore.core.tracking.middle_tracking.TrackBatch
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.track.MelidataTrack2
import com.quanerex.android.instore.core.tracking.middle_tracking.track.Track2
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.FirebaseTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataTracker2
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.c
import com.mercadopago.android.px.core.j
import com.mercadopago.android.px.core.l
import kotlinx.coroutines.launch

class ISVendingFragment :
    AbstractFragment(),
    VendingUiMarker,
    j,
    LifecycleOwner,
    CanvasAnimationCallback {

    /**
     * Set in onAttach only when the host context implements l, otherwise null; cleared again in
     * onDetach.
     */
    private var listener: l? = null
    private var spinnerView: View? = null
    private var animationView: CanvasAnimationView? = null
    private var titleView: AndesTextView? = null
    private var subtitleView: AndesTextView? = null
    private var textContainer: View? = null
    /**
     * Both are created in onCreate, so they exist before onStop clears their listeners; reading
     * either before onCreate would throw.
     */
    private lateinit var fadeOutAnimation: AlphaAnimation
    private lateinit var fadeInAnimation: AlphaAnimation
    /**
     * Receives only ON_START and ON_STOP here; the CREATED guards below read the fragment's own
     * lifecycle, not this registry.
     */
    private var lifecycleRegistry: LifecycleRegistry? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? l
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fadeOutAnimation = AlphaAnimation(0f, 1.0f)
        fadeInAnimation = AlphaAnimation(0f, 1.0f)

        // A retained instance is not recreated on configuration changes, so onCreate, and with it
        // the screen-view track, does not run again on rotation.
        retainInstance = true
        trackScreenView()

        lifecycleRegistry = LifecycleRegistry(this)
    }

    /**
     * Builds a single view event for the waiting path and dispatches it as a one-item batch to
     * both trackers. The data map always carries vending_version and session_id. new_session is
     * added only for a new session, and the journey and sub-flow ids only when shouldTrack is
     * true. For example, a new session with shouldTrack false yields exactly three keys.
     */
    private fun trackScreenView() {
        val orchestrator = TrackOrchestrator(
            MelidataTracker2(),
            FirebaseTracker(context)
        )
        VendingUiState()
        // These casts throw ClassCastException if the repository or the provided object is of
        // another type.
        val sessionInfo =
            (SessionManagerUtil.getInstance().sessionRepository as SessionRepositoryImpl).getOrCreateSession()
        val trackAdditionalInfo =
            (TrackingProviderHolder.trackingProvider.get() as TrackAdditionalInfoHolder).additionalInfo
        val trackerList = ArrayList<Track2>()
        val data = hashMapOf<String, Any>("vending_version" to "3")
        data["session_id"] = sessionInfo.sessionId

        if (sessionInfo.isNewSession) {
            data["new_session"] = true
        }

        trackAdditionalInfo.takeIf { it.shouldTrack }?.let {
            data["journey_id"] = it.journeyId
            data["checkout_sub_flow_id"] = it.checkoutSubFlowId
        }

        MelidataTrack2("/instore/waiting/vending_product_selection", "view", null, data).let(
            trackerList::add
        )
        TrackBatch(trackerList).let(orchestrator::dispatch)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.instore_lottie_vending, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        spinnerView = view.findViewById(R.id.instore_vending_screen_spinner)
        animationView = view.findViewById(R.id.instore_vending_screen_animation_view)
        titleView = view.findViewById(R.id.instore_vending_screen_title)
        subtitleView = view.findViewById(R.id.instore_vending_screen_subtitle)
        // Applied only to the text views the layout actually contains.
        titleView?.let { c.a(it, Font.LIGHT) }
        subtitleView?.let { c.a(it, Font.LIGHT) }
        textContainer = view.findViewById(R.id.instore_vending_screen_text_container)
    }

    /**
     * Each of these callbacks is ignored until the fragment has reached at least CREATED.
     */
    override fun onLoading() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            showLoading()
        }
    }

    override fun onSuccess() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
            hideLoading()
    }

    override fun onError(throwable: Throwable) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            hideLoading()
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                // Error state: hide the animation and fade the text container in
                viewLifecycleOwner.lifecycleScope.launch {
                    showLoading()
                    // GONE also removes the animation's space from the layout, unlike INVISIBLE.
                    animationView?.visibility = View.GONE
                    animateView(textContainer, fadeOutAnimation)
                }
            }
        }
    }

    private fun showLoading() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // The launch runs on the main thread and is cancelled when the view is destroyed; the
            // accessibility announcement is made only when the spinner view exists.
            viewLifecycleOwner.lifecycleScope.launch {
                spinnerView?.apply {
                    visibility = View.VISIBLE
                }?.also {
                    it.announceForAccessibility(getString(R.string.instore_accesible_loading))
                }
            }
        }
    }

    fun hideLoading() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            viewLifecycleOwner.lifecycleScope.launch {
                spinnerView?.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Observed against this fragment's lifecycle, so results are delivered only while it is at
        // least STARTED, and the observer is removed when the fragment is destroyed.
        VisualPaymentFlowProcessor.resultLiveData.observe(this, VendingPaymentObserver(this))
    }

    /**
     * Does nothing for a null target or animation, or once the fragment has lost its view or is
     * detached or being removed. Otherwise it sets a 500 ms duration and attaches a listener that
     * leaves the view VISIBLE when the animation ends.
     */
    private fun animateView(view: View?, animation: AlphaAnimation?) {
        if (view == null || animation == null) return
        if (this.view == null || !isAdded || isDetached || isRemoving) return
        viewLifecycleOwner.lifecycleScope.launch {
            animation.duration = 500
            animation.setAnimationListener(VisibilityAnimationListener(view))
            view.startAnimation(animation)
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        super.onStop()
        // Dropping the listeners releases the views they hold and keeps a pending end callback
        // from changing visibility after stop.
        fadeOutAnimation.setAnimationListener(null)
        fadeInAnimation.setAnimationListener(null)
        lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        // The animation is stopped and its children removed before super.onDestroyView tears the
        // view down.
        animationView?.let {
            it.clearAnimation()
            it.removeAllViews()
        }
        super.onDestroyView()
    }

    companion object {}
}
