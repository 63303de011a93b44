/*
 * Hosts the onboarding callback screen. Its presenter wraps an OnBoardingCallbackModel taken from
 * the service locator. onCreate copies an optional pos_id from the launching URI into the
 * presenter, and each onStart then asks the presenter to apply its callback configuration. Since
 * onCreate always runs before onStart, any posId is in place before onBoardingCallbackConfigs
 * runs.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.onboardingcallback

import android.net.Uri
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.mercadopago.android.isp.point.entrypoint.di.EntrypointDi
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

internal class OnBoardingCallbackActivity :
    PointMvpAbstractActivity<OnboardingCallbackView, OnBoardingCallbackPresenter>(),
    OnboardingCallbackView {

    override fun createPresenter(): MvpPresenter<OnboardingCallbackView> {
        // If the lookup fails, the modules are installed and the lookup is tried once more. That
        // second lookup is not wrapped, so a repeated DependencyNotFoundException leaves
        // createPresenter.
        val model = try {
            ServiceLocator.get(OnBoardingCallbackModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // dependencies not registered yet: register the modules and retry
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            // StatusRepo is looked up only after CommonsDi.init has run. The seller module is
            // built from that entry.
            EntrypointDi.installSellerModule(ServiceLocator.get(StatusRepo::class.java, null) as StatusRepo)
            EntrypointDi.installModules()
            MposModuleRegistrar.registerFeatureModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.get(OnBoardingCallbackModel::class.java, null)
        }
        return OnBoardingCallbackPresenter(model as OnBoardingCallbackModel)
    }

    override fun getLayoutResourceId(): Int = LayoutRes.activity_entry_point

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        c4.b(this, AndesColorTokens.andesColorFillBrand)
        val data: Uri? = intent.data
        // posId is set only when the URI has at least one query parameter and pos_id is among
        // them. Otherwise the presenter keeps its current value. Example: a URI ending in
        // ?pos_id=42 sets posId to 42L.
        data?.queryParameterNames?.takeIf { it.isNotEmpty() }?.let {
            data.getQueryParameter("pos_id")?.let {
                presenter.posId = it.toLong()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including returns from other screens, not only the first.
        presenter.onBoardingCallbackConfigs()
    }

    override fun getMvpView(): OnboardingCallbackView = this
}
