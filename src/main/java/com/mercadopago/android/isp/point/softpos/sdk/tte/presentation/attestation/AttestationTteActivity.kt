/*
 * Shows the attestation screen of the TTE softpos flow as an MVP activity whose presenter is built
 * from the activity DI container, re-registering the softpos modules when a lookup fails. A Lottie
 * animation loops while attestation runs, and this activity listens to it so each repeat rotates
 * the primary and secondary texts from AttestationTexts. Retry re-initialises the presenter's
 * attestationFlow and restarts the animation, and every resume is forwarded to that flow. The
 * screen is kept awake, split-installed code is enabled in attachBaseContext, and a reduced-motion
 * animation is used when the system animator scale is zero.
 */
package com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.attestation

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.mlkit_vision_common.y7
import com.google.android.play.core.splitcompat.SplitCompat
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter
import com.quanerex.android.uicomponents.mvp.MvpBaseView
import com.quanerex.android.wallet.home.sections.utils.ContextUtils
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.databinding.TteAttestationBinding
import com.mercadopago.android.isp.point.softpos.di.SoftposDiModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions.Attestation
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.MppLoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderPaymentUseCase
import com.mercadopago.android.isp.point.softpos.sdk.tte.domain.usecase.TteUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.Analytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view.AttestationViewHelper
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ActivityClassResolver
import com.mercadopago.payment.flow.fcu.helpers.WindowColorHelper
import timber.log.Timber

class AttestationTteActivity : SoftposActionActivity<AttestationTteView, AttestationTtePresenter>(),
    AttestationTteView, Animator.AnimatorListener {
    /**
     * Null until onBindToView runs; every use goes through ?. so calls made before binding do
     * nothing.
     */
    var binding: TteAttestationBinding? = null
    val uiHelper = AttestationViewHelper()

    override fun onStart() {
        super.onStart()
        // The callback passed to uiHelper starts the animation only if the binding exists when the
        // callback runs.
        uiHelper.start(this) {
            binding?.animationView?.let {
                startAnimation(it)
            }
        }
    }

    override val layoutResourceId: Int
        get() = R.layout.softpos_attestation_activity
    override val name: ActionId
        get() = Attestation
    override val mvpView: MvpBaseView
        get() = this

    override fun createPresenter(): MvpBasePresenter {
        // Arguments must follow the presenter's constructor order; Analytics is created directly,
        // while every other argument comes from resolveDependency.
        return AttestationTtePresenter(
            resolveDependency<CardReaderPaymentUseCase>(),
            Analytics(),
            resolveDependency<SessionRepository>(),
            resolveDependency<SelectedFlowUseCase>(),
            resolveDependency<TteUseCase>(),
            resolveDependency<MppLoggerUseCase>()
        )
    }

    // Resolves a dependency, registering the DI modules again if it is not found
    private inline fun <reified T : Any> resolveDependency(): T {
        return try {
            ActivityClassResolver.container.get(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // After logging, the context utils and the core, data, domain and presentation modules
            // are registered in that order before the lookup is tried once more. A second
            // DependencyNotFoundException is not caught and propagates to the caller.
            Timber.tag("DI").d(e.message)
            ContextUtils.initialize(this)
            SoftposDiModule.registerCoreModule()
            SoftposDiModule.registerDataModule()
            SoftposDiModule.registerDomainModule()
            SoftposDiModule.registerPresentationModule()
            y7.h(this)
            ActivityClassResolver.container.get(T::class.java, null)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Wraps the counter: with three secondary texts the repeats show pairs 0, 1, 2, then index
        // reaches 3, resets to 0 and the cycle starts again.
        if (AttestationTexts.index == AttestationTexts.secondaryTextIds.size) {
            AttestationTexts.index = 0
        }
        binding?.apply {
            // primaryTextIds is read with the same counter, which is bounded by
            // secondaryTextIds.size, so it needs at least as many entries.
            primaryText.text = getString(AttestationTexts.primaryTextIds[AttestationTexts.index])
            secondaryText.text = getString(AttestationTexts.secondaryTextIds[AttestationTexts.index])
        }
        // The counter lives on AttestationTexts rather than on this activity, so it is not reset
        // when the activity is recreated.
        AttestationTexts.index++
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Navigation icon, background and status bar colours are applied each time the menu is
        // created, before the default menu handling runs.
        WindowColorHelper.updateNavigationIcon(behaviourCollection, "BACK", R.color.andes_text_color_primary, 8)
        val themeColor = R.color.andes_gray_070_solid
        WindowColorHelper.run {
            updateBackgroundColor(this@AttestationTteActivity, themeColor, null)
            updateColorToBlack(this@AttestationTteActivity)
            updateStatusBarColor(this@AttestationTteActivity, themeColor, 0.0f)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""
        // Keeps the display from sleeping while this window is visible, for the whole attestation
        // wait.
        window.addFlags(FLAG_KEEP_SCREEN_ON)
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = TteAttestationBinding.bind(view)
    }

    override fun onRetry() {
        presenter.run {
            // The attestation flow is restarted first; the animation is then restarted from the
            // beginning.
            attestationFlow.init()
        }
        binding?.animationView?.let { startAnimation(it) }
    }

    override fun onResume() {
        super.onResume()
        presenter.run {
            // The presenter's attestation flow is notified on every resume, after the base
            // activity has resumed.
            attestationFlow.onResume()
        }
    }

    fun startAnimation(animationView: LottieAnimationView) {
        animationView.clearAnimation()
        val lottieUrl = if (reducedAnimation()) {
            "anim/ftu/attestation_lottie_reduced_motion.json"
        } else {
            "anim/ftu/attestation_lottie.json"
        }
        animationView.setAnimation(lottieUrl)
        // With an infinite repeat count the animation never finishes on its own, and each loop
        // triggers onAnimationRepeat, which drives the text rotation.
        animationView.repeatCount = ValueAnimator.INFINITE
        animationView.addAnimatorListener(this)
        animationView.playAnimation()
    }

    private fun reducedAnimation(): Boolean {
        // Returns true only when the global animator scale is exactly 0.0. If the setting is
        // absent the 0.8 default applies and the full animation is used.
        return 0.0f == Settings.Global.getFloat(
            contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            0.8f
        )
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Installed after the base context is attached so that split-installed code and resources
        // are reachable from this activity.
        SplitCompat.install(this)
    }
}
