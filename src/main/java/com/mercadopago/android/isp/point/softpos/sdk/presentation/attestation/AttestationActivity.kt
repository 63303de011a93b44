/*
 * Runs the attestation step of the softpos flow. It builds its presenter from dependencies pulled
 * out of DependencyInjector, tracks a screen view on each resume, and plays a looping Lottie
 * animation while the step runs. Each time the animation repeats, the title and subtitle move to
 * the next entry in AttestationAnimationState, and after the last entry they wrap back to the
 * first. The binding is set in onBindToView and then read by onStart, onRetry and
 * onAnimationRepeat, so all three depend on that call having run first. Retry hands off to the
 * presenter and then restarts the animation.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.attestation

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.mlkit_vision_barcode.ma
import com.google.android.gms.internal.mlkit_vision_barcode.z1
import com.google.android.gms.internal.mlkit_vision_common.d0
import com.google.android.gms.internal.mlkit_vision_common.m0
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.mercadopago.android.isp.point.commons.di.CommonsDiInitializer
import com.mercadopago.android.isp.point.softpos.SoftPosLayoutIds
import com.mercadopago.android.isp.point.softpos.SoftPosStrings
import com.mercadopago.android.isp.point.softpos.databinding.AttestationBinding
import com.mercadopago.android.isp.point.softpos.sdk.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.core.engine.actions.SdkActions
import com.mercadopago.android.isp.point.softpos.sdk.presentation.analytics.AnalyticsTracker
import com.mercadopago.android.isp.point.softpos.sdk.presentation.attestation.animation.AttestationAnimationState
import com.mercadopago.android.isp.point.softpos.sdk.presentation.view.BackPressHelper
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.SelectedFlowUseCase
import com.google.android.play.core.splitcompat.SplitCompat

internal class AttestationActivity : SoftposActionActivity<AttestationView, AttestationPresenter>(), AttestationView, Animator.AnimatorListener {

    /**
     * onStart hands the animation load to this helper as a block.
     */
    private val viewHelper = BackPressHelper()
    /**
     * Assigned only in onBindToView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AttestationBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs after super so this activity's context can reach code and resources from installed
        // Play feature splits.
        SplitCompat.install(this)
    }

    /**
     * Chooses the Lottie file from the global animator scale and sets it to repeat forever. It
     * then passes this activity, which implements Animator.AnimatorListener, to a, and calls j.
     */
    private fun loadAnimation(lottieView: LottieAnimationView) {
        // Both onStart and onRetry load into the same view, so it is cleared before each load.
        lottieView.clearAnimation()
        val lottieFile =
            if (getGlobalAnimationDuration() == 0f)
                "anim/ftu/attestation_lottie_reduced_motion.json"
            else
                "anim/ftu/attestation_lottie.json"
        lottieView.setAnimation(lottieFile)
        // Because the animation loops forever, onAnimationRepeat fires once per cycle, and that is
        // what rotates the texts.
        lottieView.repeatCount = ValueAnimator.INFINITE
        lottieView.a(this)
        lottieView.j()
    }

    //Softpos delegates animation duration to global animation duration property.
    //A value of 0 is taken as a reduced motion device config.
    private fun getGlobalAnimationDuration(): Float {
        // Falls back to 1f when the setting is absent, so the full animation is chosen.
        return Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    }

    override fun getLayoutResourceId(): Int = SoftPosLayoutIds.softpos_attestation_activity

    // Loads the DI modules and resolves again when the dependency isn't registered yet.
    private inline fun <reified T : Any> resolveDependency(): T =
        try {
            // First attempt; a DependencyNotFoundException moves on to the catch branch.
            DependencyInjector.container.resolve(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Modules load only when canLoadModules is true. Otherwise the second resolve runs
            // as-is and may throw again.
            if (DependencyInjector.canLoadModules()) {
                u6.q()
                z1.d(this)
                CommonsDiInitializer.initialize()
                z1.h()
                d0.a()
                d0.b()
                d0.c()
                ma.k(this)
            }
            // The second attempt is not wrapped, so any exception here leaves this method.
            DependencyInjector.container.resolve(T::class.java, null)
        } as T

    override fun createPresenter(): AttestationPresenter {
        // Any of these three resolves can trigger module loading on a miss. AnalyticsTracker is
        // created directly rather than resolved.
        val viewModel = resolveDependency<AttestationViewModel>()
        val analyticsTracker = AnalyticsTracker()
        val sessionRepository = resolveDependency<SessionRepository>()
        val selectedFlowUseCase = resolveDependency<SelectedFlowUseCase>()
        return AttestationPresenter(
            viewModel = viewModel,
            analyticsTracker = analyticsTracker,
            sessionRepository = sessionRepository,
            selectedFlowUseCase = selectedFlowUseCase
        )
    }

    override fun getMvpView(): AttestationView = this

    override fun getName(): ActionId = SdkActions.Attestation

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // Must run before onStart, onRetry or onAnimationRepeat touch binding.
        binding = AttestationBinding.bind(view)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        title = getString(SoftPosStrings.softpos_title)
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        val presenter = getPresenter()
        val tracker = presenter.analyticsTracker
        // Runs on every resume, so the tracked value reflects the flow selected at that moment.
        val sdk = presenter.selectedFlowUseCase.execute()
        tracker.setPath("softpos/sdk/attestation")
        val eventData = EventData()
        // Passes the event data, the key "sdk" and the selected flow value to m0.b before
        // tracking.
        m0.b(eventData, "sdk", sdk)
        tracker.setEventData(eventData)
        tracker.trackView()
    }

    override fun onRetry() {
        // The presenter retries first; then the animation is reloaded from the start.
        getPresenter().retry()
        loadAnimation(binding.attestationLottieAnimation)
    }

    override fun onStart() {
        super.onStart()

        // Runs again on every start, so returning to the activity reloads the animation.
        viewHelper.execute(this) {
            loadAnimation(binding.attestationLottieAnimation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        //no-op
    }

    override fun onAnimationStart(animation: Animator) {
        //no-op
    }

    override fun onAnimationCancel(animation: Animator) {
        //no-op
    }

    override fun onAnimationRepeat(animation: Animator) {

        // AttestationAnimationState is a singleton object, so currentIndex survives across repeats
        // and across instances of this activity.
        with(AttestationAnimationState) {
            // The reset is checked before indexing. With three titles, repeats show indices 0, 1
            // and 2, and the fourth repeat resets to 0. The subtitles list must have at least as
            // many entries as the titles list.
            if (currentIndex == titles.size) currentIndex = 0
            binding.title.text = getString(titles[currentIndex])
            binding.subtitle.text = getString(subtitles[currentIndex])
            // Incremented after display, so currentIndex always holds the next index to show.
            currentIndex++
        }
    }
}
