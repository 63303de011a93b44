/*
 * Shows a looping attestation animation with rotating titles and subtitles while the presenter
 * carries out attestation, and records a tracked view event on every resume. createPresenter looks
 * up the presenter's three dependencies and loads the softpos modules when a lookup fails.
 * onBindToView must run before onStart, onRetry or any animation repeat, since those use the
 * binding it sets. The animation starts only from the callback passed to ttpViewHelper.bind in
 * onStart, or again on retry. Each animation loop advances a title index kept on the shared
 * AttestationAnimation object, so the index carries over between instances of this screen.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.mlkit_vision_common.d8
import com.google.android.gms.internal.mlkit_vision_common.j7
import com.google.android.gms.internal.mlkit_vision_common.n7
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.databinding.AttestationBinding
import com.mercadopago.android.isp.point.softpos.di.SoftposDependencies
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.animation.AttestationAnimation
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.TtpPaymentUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.TtpAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view.TtpCardReaderView
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SdkProviderRepository
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyManager
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.google.android.play.core.splitcompat.SplitCompat

class AttestationActivity :
    SoftposActionActivity<AttestationView, AttestationPresenter>(), AttestationView, Animator.AnimatorListener {

    /**
     * Bound to this activity in onStart; the callback given to its bind call is what first starts
     * the animation.
     */
    val ttpViewHelper: TtpCardReaderView = TtpCardReaderView()
    /**
     * Set in onBindToView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AttestationBinding

    override val name: ActionId get() = SdkActions.Attestation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.softpos_title))
        // Keeps the display awake for as long as this window is shown, so the screen does not turn
        // off during attestation.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Restarts the presenter's work and replays the animation from the start, because
     * playAttestationAnimation clears whatever animation is already loaded.
     */
    override fun onRetry() {
        presenter.retry()
        playAttestationAnimation(binding.attestationLottieAnimation)
    }

    override fun onResume() {
        super.onResume()
        val tracking = presenter.tracking
        val sdk = presenter.ttpPaymentUseCase.getSdk()
        // The path is set before trackView so that the view event is recorded under this screen's
        // path, and this happens again on every resume.
        tracking.setPath("softpos/sdk/attestation")
        val eventData = EventData()
        d8.n(eventData, "sdk", sdk)
        tracking.setEventData(eventData)
        tracking.trackView()
    }

    override val layoutResourceId: Int get() = R.layout.softpos_attestation_activity

    /**
     * Resolves all three dependencies in the same way: if a lookup throws
     * DependencyNotFoundException, the commons, core, ttp and presentation modules are loaded and
     * the lookup is tried again. If the second lookup also fails, the exception propagates out.
     * Tracking is not resolved at all; a new TtpAnalytics is created each time.
     */
    override fun createPresenter(): AttestationPresenter {
        // Each dependency is resolved once more after the softpos modules are loaded if it is not registered yet
        val repository = try {
            DependencyManager.instance.get(AttestationRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            j7.b(this)
            SoftposDependencies.loadCommonsModule()
            SoftposDependencies.loadCoreModule()
            SoftposDependencies.loadTtpModule()
            SoftposDependencies.loadPresentationModule()
            n7.f(this)
            DependencyManager.instance.get(AttestationRepository::class.java, null)
        } as AttestationRepository
        val tracking = TtpAnalytics()
        val sdkProvider = try {
            DependencyManager.instance.get(SdkProviderRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            j7.b(this)
            SoftposDependencies.loadCommonsModule()
            SoftposDependencies.loadCoreModule()
            SoftposDependencies.loadTtpModule()
            SoftposDependencies.loadPresentationModule()
            n7.f(this)
            DependencyManager.instance.get(SdkProviderRepository::class.java, null)
        } as SdkProviderRepository
        val ttpPaymentUseCase = try {
            DependencyManager.instance.get(TtpPaymentUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            j7.b(this)
            SoftposDependencies.loadCommonsModule()
            SoftposDependencies.loadCoreModule()
            SoftposDependencies.loadTtpModule()
            SoftposDependencies.loadPresentationModule()
            n7.f(this)
            DependencyManager.instance.get(TtpPaymentUseCase::class.java, null)
        } as TtpPaymentUseCase
        return AttestationPresenter(
            repository = repository,
            tracking = tracking,
            sdkProvider = sdkProvider,
            ttpPaymentUseCase = ttpPaymentUseCase
        )
    }

    override val mvpView: AttestationView get() = this

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Installing SplitCompat lets this activity reach code and resources from split modules
        // installed on demand.
        SplitCompat.install(this)
    }

    override fun onAnimationStart(animation: Animator) {
        // Not implemented
    }

    override fun onAnimationEnd(animation: Animator) {
        // Not implemented
    }

    override fun onAnimationCancel(animation: Animator) {
        // Not implemented
    }

    /**
     * Shows one title and subtitle pair per animation loop. For example, with 3 titles the repeats
     * show entries 0, 1 and 2; index 3 then wraps to 0. The subtitles list must hold an entry for
     * every title index.
     */
    override fun onAnimationRepeat(animation: Animator) {
        val attestationAnimation = AttestationAnimation
        // The index wraps only when it equals the size exactly, so the only other code that
        // changes it must keep it at or below the size.
        if (attestationAnimation.index == attestationAnimation.titles.size) {
            attestationAnimation.index = 0
        }
        binding.attestationTitle.setText(
            getString(attestationAnimation.titles[attestationAnimation.index])
        )
        binding.attestationSubtitle.setText(
            getString(attestationAnimation.subtitles[attestationAnimation.index])
        )
        attestationAnimation.index += 1
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = AttestationBinding.bind(view)
    }

    fun playAttestationAnimation(lottie: LottieAnimationView) {
        lottie.clearAnimation()
        // Chooses the reduced-motion file when the system animator duration scale is 0, meaning
        // animations are turned off. The scale is read as 1 when the setting is absent.
        lottie.setAnimation(
            if (0f == Settings.Global.getFloat(
                    contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f
                )
            ) {
                ATTESTATION_ANIMATION_REDUCED_MOTION
            } else {
                ATTESTATION_ANIMATION
            }
        )
        // Loops without end, so the title and subtitle keep changing on each repeat until the view
        // goes away.
        lottie.repeatCount = ValueAnimator.INFINITE
        lottie.a(this)
        lottie.j()
    }

    companion object {
        private const val ATTESTATION_ANIMATION = "anim/ftu/attestation_lottie.json"
        private const val ATTESTATION_ANIMATION_REDUCED_MOTION =
            "anim/ftu/attestation_lottie_reduced_motion.json"
    }

    override fun onStart() {
        super.onStart()
        ttpViewHelper.bind(this@AttestationActivity) {
            playAttestationAnimation(binding.attestationLottieAnimation)
        }
    }
}
