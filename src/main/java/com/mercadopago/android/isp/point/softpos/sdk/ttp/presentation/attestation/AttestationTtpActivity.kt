/*
 * Runs the attestation screen of a tap-to-pay card reader flow. It builds its presenter from
 * dependency modules, binds the layout, keeps the screen on, and records a tracked view on every
 * resume. On start it waits for the NFC activation modal, then plays a Lottie animation whose
 * listener callbacks drive the on-screen texts. Each animation repeat advances the presenter's
 * attestation resource and refreshes the title and subtitle, so the shown step moves with the
 * animation cycle. The binding is only assigned in onBindToView, and because it is lateinit,
 * reading it before then throws.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.attestation

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.utils.extensions.playLottieAnimation
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.databinding.SoftposAttestationActivityBinding
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpCardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view.NfcActivationCheck
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import kotlinx.coroutines.launch
import com.google.android.play.core.splitcompat.SplitCompat

internal class AttestationTtpActivity : SoftposActionActivity<AttestationView, AttestationTtpPresenter>(), AttestationView, Animator.AnimatorListener {

    /**
     * Shows the NFC activation modal, whose callback starts the animation.
     */
    private val ttpViewHelper = NfcActivationCheck()

    /**
     * Clears any running animation and registers this activity as its listener before playing.
     * When the system animator duration scale is 0, meaning animations are turned off, it plays
     * the reduced-motion file; otherwise it plays the full file. If the setting is absent, the
     * default of 1.0 selects the full file.
     */
    private fun startLottieAnimation(lottie: CanvasAnimationView) {
        with(lottie) {
            clearAnimation()
            addAnimatorListener(this@AttestationTtpActivity)

            playLottieAnimation(
                this,
                if (0f == Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)) {
                    LOTTIE_FILE_REDUCED_MOTION
                } else {
                    LOTTIE_FILE
                },
                true
            )
        }
    }

    override fun getMvpView(): MvpView = this

    /**
     * Assembles the presenter from module providers. The card reader use case is built here
     * because it needs this activity as a context.
     */
    override fun createPresenter() = AttestationTtpPresenter(
        paymentUseCase = UseCaseModule.paymentUseCase.get(),
        attestationAnalytics = SoftposAnalyticsModule.attestationAnalytics.get(),
        sessionInfoSource = CommonsRepositoryModule.sessionRepository.get(),
        fcuSdkOperationUseCase = SoftposModule.sdkSoftPosFlowSelectedUseCase.get(),
        ttpCardReaderUseCase = TtpCardReaderUseCase(
            cardReaderRepository = CommonsRepositoryModule.ttpRepository.get(),
            vibrator = t4.b(this)
        ),
        loggerUseCase = SoftposModule.loggerUseCase.get(),
        trafficRepository = CommonsRepositoryModule.trafficRepository.get(),
        stepProvider = BaseModuleCrabDI.attestationTtpResourceFactory.get()
    )

    override fun getLayoutResourceId() = R.layout.softpos_attestation_activity

    override val name: ActionId
        get() = SdkActions.Attestation

    private lateinit var binding: SoftposAttestationActivityBinding
    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = SoftposAttestationActivityBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.softpos_title)
        // Keeps the display awake while attestation runs, so the device does not sleep partway
        // through.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStart() {
        super.onStart()
        // Launched in lifecycleScope, so the modal call may suspend and is tied to the activity's
        // lifecycle. The animation starts only from the modal's callback.
        lifecycleScope.launch {
            ttpViewHelper.showNfcActivationModal(this@AttestationTtpActivity) {
                startLottieAnimation(binding.attestationLottieAnimation)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Records a view on every resume, tagged with the SDK name from the controller, so
        // returning from the background records another view.
        val attestationController = presenter.attestationController
        val sdk = attestationController.sdkProvider.getSdkName()
        attestationController.tracker.run {
            setPath("softpos/sdk/attestation")
            setEventData(EventData(hashMapOf<String, Any?>("sdk" to sdk)))
            trackView(attestationController.trafficRepository.trafficData)
        }
    }

    /**
     * Restarts attestation in the controller, then replays the animation, so the texts refresh
     * again through onAnimationStart.
     */
    override fun onRetry() {
        presenter.attestationController.retry()
        startLottieAnimation(binding.attestationLottieAnimation)
    }

    /**
     * Functions associated with [Animator.AnimatorListener]
     * */
    /* Called when the animation starts. */
    override fun onAnimationStart(animation: Animator) {
        // Shows the current step's texts as soon as playback begins.
        updateTexts()
    }

    /* Called when the animation ends. */
    override fun onAnimationEnd(animation: Animator) {}

    /* Called when the animation is cancelled. */
    override fun onAnimationCancel(animation: Animator) {}

    /* Called when the animation is repeated. */
    override fun onAnimationRepeat(animation: Animator) {
        // Advances before updating, so each loop displays the next step's title and subtitle.
        presenter.attestationResource.advance()
        updateTexts()
    }

    private fun updateTexts() {
        binding.attestationTitle.text = getString(presenter.attestationResource.title)
        binding.attestationSubtitle.run {
            val subtitle = presenter.attestationResource.subtitle
            // A subtitle of -1 marks a step with no subtitle, and GONE removes the view from the
            // layout. For example, -1 hides the view, while any other value is loaded as a string
            // resource and shown.
            if (subtitle != -1) {
                visibility = View.VISIBLE
                text = getString(subtitle)
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Installs split support on this activity after the base context is attached, so that code
        // and resources from on-demand modules can be loaded here.
        SplitCompat.install(this)
    }

    /**
     * Asset names passed to playLottieAnimation, chosen by the system animation setting.
     */
    companion object {
        private const val LOTTIE_FILE = "attestation_lottie"
        private const val LOTTIE_FILE_REDUCED_MOTION = "attestation_lottie_reduced_motion"
    }
}
