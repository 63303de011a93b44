/*
 * Shows the first-use screen for the tap-to-pay flow and hands its events to FtuSoftPosPresenter.
 * The presenter's dependencies come from DependencyInjector, and the graph is filled in the first
 * time a lookup fails. On every resume the presenter tracks a screen view. Deep links open inside
 * this app through an activity-result launcher, and only a RESULT_OK return reaches the presenter,
 * which then either opens the onboarding link or starts the payment flow and closes this screen.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.ftu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.pm.c
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.internal.mlkit_vision_barcode.ma
import com.google.android.gms.internal.mlkit_vision_barcode.z1
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.quanerex.android.nfcpayments.flows.payments.core.domain.andesCountryResolver.CountryResolverModule
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowContract
import com.mercadopago.android.isp.point.commons.di.CommonsDiInitializer
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.analytics.CloseRegisterAnalytics
import com.mercadopago.android.isp.point.softpos.SoftPosColors
import com.mercadopago.android.isp.point.softpos.SoftPosLayoutIds
import com.mercadopago.android.isp.point.softpos.SoftPosStrings
import com.mercadopago.android.isp.point.softpos.databinding.SoftPosFtuBinding
import com.mercadopago.android.isp.point.softpos.di.module.DependencyInitializer
import com.mercadopago.android.isp.point.softpos.di.module.SoftposAppModule
import com.mercadopago.android.isp.point.softpos.di.module.SoftposCoreModule
import com.mercadopago.android.isp.point.softpos.di.module.SoftposDependencyModule
import com.mercadopago.android.isp.point.softpos.sdk.di.SoftposSdkDiModule
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.SelectedFlowUseCase
import com.mercadopago.payment.flow.fcu.FcuColors
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.module.utm.model.UtmRepository
import kotlin.reflect.KClass

class FtuSoftPosActivity :
    PointPaymentAbstractActivity<FtuSoftPosView, FtuSoftPosPresenter>(),
    FtuSoftPosView,
    FlowContract {

    lateinit var binding: SoftPosFtuBinding

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        c.l(behaviourCollection, "BACK", SoftPosColors.andes_text_color_primary, 8)
        c.p(this, SoftPosColors.point_blue_dark, 8192)
        c.m(this, FcuColors.bg, 0.0f)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every dependency except the lifecycle owner and a new analytics instance comes from di(), so
     * building the presenter can trigger the whole graph setup below.
     */
    override fun createPresenter(): FtuSoftPosPresenter {
        return FtuSoftPosPresenter(
            flowManager = FlowManager::class.di(),
            onBoardingModel = OnboardingStateModel::class.di(),
            utmRepository = UtmRepository::class.di(),
            lifecycleOwner = this,
            analytics = CloseRegisterAnalytics(),
            selectedFlowUseCase = SelectedFlowUseCase::class.di()
        )
    }

    // Looks the dependency up; when it is missing, sets up the dependency graph once and retries.
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> KClass<T>.di(): T {
        val dependency = try {
            DependencyInjector.container.resolve(java, null)
        } catch (exception: DependencyNotFoundException) {
            // Setup runs only when the injector reports it should; otherwise the retry below goes
            // to the container as it is.
            if (DependencyInjector.shouldInitialize()) {
                u6.q()
                z1.d(this@FtuSoftPosActivity)
                CommonsDiInitializer.initialize()
                z1.h()
                DependencyInitializer().register(DependencyInjector.container)
                DependencyInjector.loadModules(
                    SoftposAppModule(),
                    SoftposSdkDiModule(),
                    SoftposCoreModule(),
                    SoftposDependencyModule(),
                    CountryResolverModule(2)
                )
                ma.k(this@FtuSoftPosActivity)
            }
            // This retry sits outside the try, so if the type is still unregistered the
            // DependencyNotFoundException escapes to the caller, such as createPresenter.
            DependencyInjector.container.resolve(java, null)
        }
        return dependency as T
    }

    /**
     * Handed to the base class through getLayoutResourceId.
     */
    private val layoutId = SoftPosLayoutIds.softpos_ftu_activity

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * binding is lateinit and set only here; reading it before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = SoftPosFtuBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getIntExtra("FLOW_ID", 1000)
        // binding is read right after super.onCreate, so the view must already be bound by then.
        with(binding) {
            descriptionText.text = getString(SoftPosStrings.softpos_ftu_description_elo)
            // Both buttons use the same listener class and differ only by the integer passed with
            // the activity.
            primaryButton.setOnClickListener(FtuClickListener(this@FtuSoftPosActivity, 0))
            secondaryButton.setOnClickListener(FtuClickListener(this@FtuSoftPosActivity, 1))
            with(lottieAnimation) {
                // The animation is reset, loaded from the assets path and set to loop without end.
                clearAnimation()
                setAnimation("anim/ftu/ftu_lottie.json")
                repeatCount = LottieDrawable.INFINITE
                j()
            }
        }
    }

    private fun onUifResult(activityResult: ActivityResult) {
        // A cancelled or any other result code is ignored, and the screen stays as it was.
        if (activityResult.resultCode == RESULT_OK) {
            presenter.onUifCompletedSuccessfully()
        }
    }

    /**
     * This is a field initializer, so it is registered before the activity starts, as
     * registerForActivityResult requires; results arrive in onUifResult.
     */
    private val deepLinkLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onUifResult
        )

    fun openDeepLink(deepLink: String) {
        // setPackage limits resolution to this app's activities, so a link that no local activity
        // handles makes launch throw ActivityNotFoundException.
        val deepLinkIntent: Intent =
            Intent(Intent.ACTION_VIEW)
                .setPackage(packageName)
                .putExtra("INTERNAL", true)
                .setData(Uri.parse(deepLink))

        deepLinkLauncher.launch(deepLinkIntent)
    }

    override fun getLayoutResourceId(): Int = layoutId

    /**
     * The activity itself is the view that the presenter drives.
     */
    override fun getMvpView(): FtuSoftPosView = this
}
