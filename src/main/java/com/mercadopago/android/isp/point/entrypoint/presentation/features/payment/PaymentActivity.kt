/*
 * Entry screen that starts the seller payment flow. Its presenter wraps a PaymentUseCase from the
 * service locator. onCreate clears the last amount and cart. Each onStart reads the version
 * blacklist information from the use case and then either shows the blacklist screen or starts the
 * seller flow, passing on the onboarding_callback extra. Two result launchers restart the seller
 * flow with false when the screen they opened returns RESULT_OK; the UIF launcher first records
 * that the UIF screen was viewed. A missing locator entry causes the dependency modules to be
 * installed, followed by one more lookup.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.payment

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.mercadopago.android.isp.point.entrypoint.LayoutIds
import com.mercadopago.android.isp.point.entrypoint.di.EntrypointDi
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

internal class PaymentActivity :
    PointMvpAbstractActivity<PaymentView, PaymentPresenter>(),
    PaymentView {

    /**
     * Resolved only on first access, using the same install-and-retry fallback as createPresenter.
     */
    private val flowProvider: FlowNavigator by lazy {
        try {
            ServiceLocator.get(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // dependencies not registered yet: register the modules and retry
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            EntrypointDi.installSellerModule(ServiceLocator.get(StatusRepo::class.java, null) as StatusRepo)
            EntrypointDi.installModules()
            MposModuleRegistrar.registerFeatureModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.get(FlowNavigator::class.java, null)
        } as FlowNavigator
    }

    /**
     * Registered in a property initializer, so registration happens before the activity reaches
     * STARTED, as the activity result API requires.
     */
    private val uifLauncher =
        registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Any result other than RESULT_OK leaves the viewed flag unsaved and the flow not
                // restarted.
                presenter.useCase.uifRepository.saveUifViewed()
                presenter.startSellerFlow(false)
            }
        }

    /**
     * Unlike uifLauncher, a RESULT_OK here restarts the flow without saving anything first.
     */
    private val sellerFlowLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            presenter.startSellerFlow(false)
        }
    }

    override fun createPresenter(): MvpPresenter<PaymentView> {
        val useCase = try {
            ServiceLocator.get(PaymentUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // dependencies not registered yet: register the modules and retry
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            EntrypointDi.installSellerModule(ServiceLocator.get(StatusRepo::class.java, null) as StatusRepo)
            EntrypointDi.installModules()
            MposModuleRegistrar.registerFeatureModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.get(PaymentUseCase::class.java, null)
        }
        return PaymentPresenter(useCase as PaymentUseCase)
    }

    override fun getLayoutResourceId(): Int = LayoutIds.entrypoint_base_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        c4.b(this, AndesColorTokens.andesColorFillBrand)
        window.setWindowAnimations(0)
        // Runs once per activity creation, while the onStart logic below repeats every time the
        // screen comes back to the foreground.
        presenter.clearLastAmountAndCart()
    }

    override fun onStart() {
        super.onStart()
        // A missing extra defaults to false, the same value both launchers pass when they restart
        // the flow.
        val onBoardingCallback = intent.getBooleanExtra("onboarding_callback", false)
        // The blacklist information is read again on every start, so a change in the repository
        // takes effect on the next return to this screen.
        val blackList = presenter.useCase.versionBlacklistRepository.getBlackListScreenInformation()
        when (blackList.active) {
            false -> {
                presenter.runView { it.showBlackListScreen(blackList) }
            }
            else -> {
                presenter.startSellerFlow(onBoardingCallback)
            }
        }
    }

    override fun getMvpView(): PaymentView = this
}
