/*
 * Hosts the first-time-use screen. It builds its presenter from module-level dependencies, plays a
 * looping onboarding animation and wires two buttons. One button calls the presenter's startFlow
 * and the other opens the onboarding model's deep link. Every deep link opens through an
 * activity-result launcher, so results come back to FtuUifResultCallback with this activity. The
 * presenter calls back into this activity by casting its view. onResume sends a view-tracking
 * event on each resume.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.ftu.ou

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowExtras
import com.mercadopago.android.isp.point.commons.utils.extensions.toolbar.ToolbarConfigs
import com.mercadopago.android.isp.point.softpos.LayoutIds
import com.mercadopago.android.isp.point.softpos.databinding.OnboardingActivityBinding
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.analytics.FtuAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.domain.FtuPaymentDomainModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

class SoftposFtuActivity : PointPaymentAbstractActivity<FtuUifContract, SoftposFtuPresenter>(),
    FtuUifContract, FlowExtras {

    /**
     * Null until onBindToView runs. Every later use goes through safe calls, so if the view is not
     * bound, onCreate silently skips the animation and the click listeners.
     */
    private var binding: OnboardingActivityBinding? = null

    override fun getMvpView(): FtuUifContract = this
    override fun getLayoutResourceId(): Int = LayoutIds.softpos_onboarding_activity

    /**
     * Registered in a property initializer, so registration happens during construction. The
     * Activity Result API requires this before the activity reaches STARTED.
     */
    private val deepLinkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FtuUifResultCallback(this)
    )

    /**
     * Parses the string into a Uri and has DeepLinkNavigator build the intent. It launches the
     * intent through deepLinkLauncher, so the result is delivered to FtuUifResultCallback.
     */
    fun openDeepLink(deepLink: String) {
        val uri = Uri.parse(deepLink)

        val intentFlowActivation = DeepLinkNavigator.createIntent(this, uri)

        deepLinkLauncher.launch(intentFlowActivation)
    }

    /**
     * Passes this activity as both the view-side lifecycle owner and the object the presenter
     * later casts to open links or finish. The other dependencies are fetched with get() from
     * module holders.
     */
    override fun createPresenter(): SoftposFtuPresenter = SoftposFtuPresenter(
        TtpFlowEngineModule.flowManager.get(),
        FtuPaymentDomainModule.onBoardingModel.get(),
        CommonsRepositoryModule.trafficRepository.get(),
        FtuPaymentDomainModule.softPosFaqUrlUseCase.get(),
        this,
        FtuAnalyticsModule.ftuSofPosAnalytics.get(),
        SoftposModule.sdkSoftPosFlowSelectedUseCase.get()
    )

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // The binding is created from the view handed to this hook, and onCreate later reads it to
        // reach the animation view and the buttons.
        binding = OnboardingActivityBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.getIntExtra("FLOW_ID", 1000)

        // The animation comes from a local zip asset. Any exception while setting or playing it is
        // caught and logged at debug level, so the screen still opens without the animation.
        binding?.animationViewOuTtp?.let { canvas ->
            try {
                val canvasRes = CanvasResource.LocalFile("ou/onboarding_animation.zip")
                canvas.setAnimationSource(canvasRes)
                canvas.setLoopAnimation(true)
                canvas.playAnimation()
            } catch (ex: Exception) {
                ex.message ?: ""
                MposLogger.logDebug()
            }
        }

        binding?.apply {
            btnPayWithPhone.setOnClickListener {
                // Starting the flow finishes this activity from inside the presenter.
                presenter.startFlow()
            }
            btnDoASimulation.setOnClickListener {
                // Always opens the UIF initiative link directly, without the viewed-state check
                // that the presenter's goToPayment applies.
                openDeepLink(presenter.onBoardingModel.uifInitiative.deeplink)
            }
        }
        c4.d(
            this,
            behaviourCollection,
            ToolbarConfigs(
                ColorResources.andes_text_color_primary,
                "BACK",
                AndesColorTokens.andesHeaderStatusBarColorFill,
                AndesColorTokens.andesHeaderStatusBarColorFill,
            )
        )
    }

    override fun onResume() {
        super.onResume()
        presenter.apply {
            // Reads the selected flow again on every resume, so the tracked sdk value follows the
            // current selection.
            val selectedFlow = selectedFlowUseCase.getSelectedFlow()
            analytics.apply {
                // path and eventData are set on the shared analytics object before each trackView,
                // because startFlow overwrites both for its own event.
                path = "payment/ftu"
                val data = EventData()
                data.set("payment_method", "ttp")
                data.set("sdk", selectedFlow)
                eventData = data
                trackView(trafficData)
            }
        }
    }
}
