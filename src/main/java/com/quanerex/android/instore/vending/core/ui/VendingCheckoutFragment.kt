/*
 * Shows the vending payment screen, with a Lottie animation, title, subtitle and spinner, as an
 * MVP fragment that is also a PaymentProcessorHandler and serves as its own VendingCheckoutView.
 * createPresenter builds a VendingCheckoutPresenter from the fragment arguments, the DI component,
 * a private "internal" SharedPreferences file and the session repository. On each resume, onResume
 * reads that presenter's preferences to react to a changed session id and to replay a stored
 * pending payment response. The host context is held as the PaymentListener callback from onAttach
 * until onDetach, and startFadeAnimation listeners are cleared in onStop.
 */
package com.quanerex.android.instore.vending.core.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import com.airbnb.lottie.LottieAnimationView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.base.size.SizeUtils
import com.quanerex.android.instore.R
import com.quanerex.android.instore.checkout.listeners.CheckoutListener
import com.quanerex.android.instore.checkout.listeners.PaymentPluginDelegate
import com.quanerex.android.instore.congrats.featureflag.CongratsFeatureFlagHandler
import com.quanerex.android.instore.core.configuration.ISCongratsFeedbackConfiguration
import com.quanerex.android.instore.core.di.ActivityDiComponent
import com.quanerex.android.instore.core.di.AppDependencies
import com.quanerex.android.instore.core.di.DiResolver
import com.quanerex.android.instore.core.featureflag.FeatureFlagHandler
import com.quanerex.android.instore.core.schedulers.rx2.Rx2Scheduler
import com.quanerex.android.instore.core.tracking.TrackInfoProvider
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackingOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.AnalyticsTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.DefaultTracker
import com.quanerex.android.instore.core.ui.base.fragment.BasePresenter
import com.quanerex.android.instore.core.ui.base.fragment.MvpAbstractFragment
import com.quanerex.android.instore.dtos.checkout.PaymentInformation
import com.quanerex.android.instore.dtos.checkout.WrapperResponse
import com.quanerex.android.instore.session.SessionInfoProvider
import com.quanerex.android.instore.session.SessionManager
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.TypefaceHelper
import com.mercadopago.android.px.core.PaymentListener
import com.mercadopago.android.px.core.PaymentProcessorHandler
import io.reactivex.disposables.CompositeDisposable

class VendingCheckoutFragment : MvpAbstractFragment<VendingCheckoutView, VendingCheckoutPresenter>(), PaymentProcessorHandler, VendingCheckoutView {

    /**
     * These lateinit views are bound in onViewCreated; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var spinnerView: View
    lateinit var textContainer: View
    lateinit var animationView: LottieAnimationView
    lateinit var titleView: AndesTextView
    lateinit var subtitleView: AndesTextView
    lateinit var fadeInAnimation: AlphaAnimation
    lateinit var fadeOutAnimation: AlphaAnimation

    /**
     * Holds the host activity only between onAttach and onDetach, so the fragment keeps no
     * reference to a detached activity.
     */
    var callback: PaymentListener? = null
    /**
     * True only between onStart and onStop, which tells other code whether the fragment is
     * currently visible.
     */
    var started: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.instore_lottie_vending, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement PaymentListener, or this cast throws ClassCastException.
        callback = context as PaymentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fadeInAnimation = AlphaAnimation(0f, 1f)
        fadeOutAnimation = AlphaAnimation(0f, 1f)
        // Keeps this fragment instance, together with its fields, when the activity is recreated.
        retainInstance = true
        // Sends one session tracking event per onCreate, built from the session repository's
        // session info and the app dependencies' track info; both casts must succeed or creation
        // fails.
        TrackingOrchestrator(
            DefaultTracker(),
            AnalyticsTracker(context)
        ).track(
            SessionTrackingMapper().map(
                (SessionManager.instance().repository() as SessionInfoProvider).sessionInfo(),
                (SizeUtils.unwrap(AppDependencies.instance) as TrackInfoProvider).trackInfo()
            )
        )
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // The cast relies on mvpDelegate holding the presenter returned by createPresenter.
        val presenter = mvpDelegate.presenter as VendingCheckoutPresenter
        // A session different from the stored one invalidates the current flow
        val storedSessionId = presenter.sharedPreferences.getString("session_id_shared_pref", null)
        if (!presenter.sessionId.equals(storedSessionId)) {
            presenter.onSessionChanged()
        }
        // Resumes a payment whose response was stored while pending
        if (presenter.sharedPreferences.getBoolean("pending_shared_pref", false)) {
            val wrapperResponseJson = presenter.sharedPreferences.getString("wrapper_response_shared_pref", null)
            val connectionFailed = presenter.sharedPreferences.getBoolean("payment_connection_failed_pref", false)
            // The connection-failed flag defaults to false when it was never stored, so a missing
            // key is replayed as a successful connection.
            presenter.onPaymentResponse(
                presenter.gson.g(WrapperResponse::class.java, wrapperResponseJson) as WrapperResponse,
                connectionFailed
            )
        }
    }

    override fun onStart() {
        super.onStart()
        started = true
    }

    override fun onStop() {
        super.onStop()
        started = false
        // Removing the listeners stops FadeAnimationListener, which holds this fragment, from
        // being notified once the fragment is stopped.
        fadeOutAnimation.setAnimationListener(null)
        fadeInAnimation.setAnimationListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        spinnerView = view.findViewById(R.id.instore_vending_screen_spinner)
        animationView = view.findViewById(R.id.instore_vending_screen_animation_view)
        titleView = view.findViewById(R.id.instore_vending_screen_title)
        subtitleView = view.findViewById(R.id.instore_vending_screen_subtitle)
        TypefaceHelper.setTypeface(titleView, Font.LIGHT)
        TypefaceHelper.setTypeface(subtitleView, Font.LIGHT)
        textContainer = view.findViewById(R.id.instore_vending_screen_text_container)
    }

    override fun onFinishAction() {}

    /**
     * Because the same AlphaAnimation instance is reused, each call replaces that animation's
     * listener and duration before starting it on the given view.
     */
    fun startFadeAnimation(view: View, alphaAnimation: AlphaAnimation) {
        alphaAnimation.run {
            duration = ANIMATION_DURATION
            setAnimationListener(FadeAnimationListener(this@VendingCheckoutFragment, view))
            view.startAnimation(this)
        }
    }

    /**
     * Returns the fragment itself, so the presenter talks to this class through
     * VendingCheckoutView.
     */
    override fun getMvpView() = this

    private companion object {
        /**
         * Fade duration in milliseconds, applied in startFadeAnimation.
         */
        const val ANIMATION_DURATION = 500L
    }

    override fun createPresenter(): BasePresenter<*> {
        val bundle = arguments
        // Takes the picture URL of the first merchant-order item; with no arguments it is an empty
        // string, and an empty item list makes items[0] throw.
        val checkoutPicture = if (bundle != null) {
            (bundle.getSerializable("payment_information_tag") as PaymentInformation).merchantOrder.items[0].pictureUrl
        } else ""
        // The congrats configuration is null when there is no activity or when the
        // "instore_congrats_exit_action_fix_enabled" flag is off, and the flag is off by default.
        val iSCongratsFeedbackConfiguration = activity?.let {
            val featureFlagHandler: FeatureFlagHandler =
                (DiResolver.resolve(it.applicationContext) as ActivityDiComponent).featureFlags() as CongratsFeatureFlagHandler
            if (featureFlagHandler.checker
                    .isFeatureEnabled(featureFlagHandler.context, "instore_congrats_exit_action_fix_enabled", false)
            ) ISCongratsFeedbackConfiguration(
                it.getString(R.string.instore_congrats_button)
            ) else null
        }
        val paymentPluginDelegate = PaymentPluginDelegate(
            CheckoutListener(
                activity,
                checkoutPicture
            ), iSCongratsFeedbackConfiguration
        )
        val diComponent = DiResolver.resolve(context) as ActivityDiComponent
        val lottieProvider = diComponent.lottieProvider()
        val sessionRepository = SessionManager.instance().repository()
        // This is the same private "internal" preferences file that onResume reads for the session
        // id and for the pending payment response.
        val sharedPreferences = requireContext().getSharedPreferences("internal", Context.MODE_PRIVATE)
        val gson = diComponent.gson()
        val compositeDisposable = CompositeDisposable()
        val schedulerProvider = Rx2Scheduler()
        return VendingCheckoutPresenter(
            paymentPluginDelegate,
            sharedPreferences,
            gson,
            compositeDisposable,
            lottieProvider,
            schedulerProvider,
            sessionRepository,
            R.drawable.instore_vending,
            VendingCheckoutNavigator()
        )
    }
}
