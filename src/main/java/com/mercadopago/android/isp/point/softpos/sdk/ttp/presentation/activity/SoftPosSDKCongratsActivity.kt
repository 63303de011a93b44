/*
 * Shows the SoftPos SDK congrats screen and builds its presenter from the dependency container.
 * createPresenter resolves ten collaborators through resolveDependency and creates
 * CongratsAnalytics directly. If a lookup fails, resolveDependency registers the SoftPos modules
 * and then tries once more. The detail, close and exit actions first call finishTransaction on the
 * presenter and then pass control to the base class, so the transaction is closed before the
 * screen is left.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.activity

import com.google.android.gms.internal.mlkit_vision_common.a8
import com.google.android.gms.internal.mlkit_vision_common.t7
import com.quanerex.android.commons.logging.CommonsLog
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.mercadopago.android.isp.point.commons.domain.usecase.DynamicSoundHandler
import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.CongratsAnalytics
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.commons.presentation.congrats.SoftPosCongratsActivity
import com.mercadopago.android.isp.point.softpos.commons.presentation.congrats.SoftPosCongratsPresenter
import com.mercadopago.android.isp.point.softpos.di.SoftPosDependencyModules
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.SdkCommonsUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.TtpUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.presenter.SoftPosSdkCongratsPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowStateTracker
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CardsRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TaxesRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepository
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector
import com.mercadopago.payment.flow.fcu.engine.repositories.PaymentProcessorRepository
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsRepository
import com.mercadopago.payment.flow.fcu.module.utm.model.BuildUtmProperties

class SoftPosSDKCongratsActivity : SoftPosCongratsActivity() {

    override val layoutResourceId: Int
        get() = R.layout.softpos_activity_congrats

    /**
     * Returns the same presenter as congratsPresenter. The cast throws ClassCastException if the
     * base class holds a presenter that is not a SoftPosSdkCongratsPresenter.
     */
    override fun getPresenter(): MvpPresenter {
        return congratsPresenter() as SoftPosSdkCongratsPresenter
    }

    /**
     * Narrows the base result to the SDK presenter. This works only because createPresenter below
     * always builds a SoftPosSdkCongratsPresenter.
     */
    override fun congratsPresenter(): SoftPosCongratsPresenter {
        return super.congratsPresenter() as SoftPosSdkCongratsPresenter
    }

    /**
     * If a lookup fails, only that call runs the module registration; lookups after it find the
     * entries already registered. The arguments are passed by position, so their order must match
     * the presenter constructor.
     */
    override fun createPresenter(): SoftPosSdkCongratsPresenter {
        val dynamicSoundHandler = resolveDependency<DynamicSoundHandler>()
        val diStateTracker = resolveDependency<FlowStateTracker>()
        val paymentProcessorRepository = resolveDependency<PaymentProcessorRepository>()
        val taxesRepository: TaxesRepository = resolveDependency()
        val transactionRepository: TransactionRepository = resolveDependency()
        val analytics = CongratsAnalytics()
        val cardsRepository = resolveDependency<CardsRepository>()
        val promotionsRepository = resolveDependency<PromotionsRepository>()
        val buildUtmProperties = resolveDependency<BuildUtmProperties>()
        val sdkCommonsUseCase = resolveDependency<SdkCommonsUseCase>()
        val ttpUseCase = resolveDependency<TtpUseCase>()
        return SoftPosSdkCongratsPresenter(
            dynamicSoundHandler,
            diStateTracker,
            paymentProcessorRepository,
            taxesRepository,
            transactionRepository,
            analytics,
            cardsRepository,
            promotionsRepository,
            buildUtmProperties,
            sdkCommonsUseCase,
            ttpUseCase
        )
    }

    /**
     * The type is reified so that T::class.java is available at runtime. A
     * DependencyNotFoundException on the first lookup leads to registering the modules and
     * retrying once; any other exception passes straight through.
     */
    private inline fun <reified T> resolveDependency(): T {
        val dependency = try {
            DependencyInjector.container.resolve(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Set up the SoftPos dependency modules, then resolve again
            CommonsLog.log("")
            a8.a(this)
            // Modules are registered in this order: common, core, sdk, then ttp.
            SoftPosDependencyModules.registerCommonDependencies()
            SoftPosDependencyModules.registerCoreDependencies()
            SoftPosDependencyModules.registerSdkDependencies()
            SoftPosDependencyModules.registerTtpDependencies()
            t7.i(this)
            // The retry has no catch, so a second DependencyNotFoundException reaches
            // createPresenter and stops the presenter from being built.
            DependencyInjector.container.resolve(T::class.java, null)
        }
        // This is an unchecked cast: a resolved object of the wrong type is not caught here and
        // only fails later, where it is used as T.
        return dependency as T
    }

    /**
     * The transaction is finished before super runs, so it completes before the detail screen
     * opens.
     */
    override fun goToDetailActivity(url: String) {
        (congratsPresenter() as SoftPosSdkCongratsPresenter).finishTransaction()
        super.goToDetailActivity(url)
    }

    override fun onCloseClicked() {
        (congratsPresenter() as SoftPosSdkCongratsPresenter).finishTransaction()
        super.onCloseClicked()
    }

    override fun onExitClicked() {
        (congratsPresenter() as SoftPosSdkCongratsPresenter).finishTransaction()
        super.onExitClicked()
    }
}
