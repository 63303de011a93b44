/*
 * Congrats screen for the SoftPos SDK flow that builds its own presenter and closes the
 * transaction on each of the three exit paths it overrides. Exiting, finishing and opening the
 * detail URL all call finishTransaction on the presenter before handing control to the base
 * activity. createPresenter pulls eleven collaborators from DependencyInjector through
 * getDependency, which on a miss may run module initialization and retry. Both presenter getters
 * return the base presenter narrowed to SoftPosSdkCongratsPresenter.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.activity

import com.google.android.gms.internal.mlkit_vision_barcode.ma
import com.google.android.gms.internal.mlkit_vision_barcode.z1
import com.google.android.gms.internal.mlkit_vision_common.d0
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.mercadopago.android.isp.point.commons.di.CommonsDiInitializer
import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsUseCase
import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.CongratsAnalytics
import com.mercadopago.android.isp.point.softpos.commons.presentation.congrats.SoftPosCongratsActivity
import com.mercadopago.android.isp.point.softpos.SoftPosLayoutIds
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.MpocUseCase
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.presentation.presenter.SoftPosSdkCongratsPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionModel
import com.mercadopago.payment.flow.fcu.module.utm.model.UtmModel

class SoftPosSDKCongratsActivity : SoftPosCongratsActivity(){

    /**
     * Layout comes from the shared SoftPos layout ids rather than this module's own resources.
     */
    override val layoutResourceId: Int
        get() = SoftPosLayoutIds.softpos_activity_congrats

    /**
     * The cast throws ClassCastException if the base activity holds a presenter of any other type.
     */
    override fun getSoftPosPresenter(): SoftPosSdkCongratsPresenter {
        return super.getSoftPosPresenter() as SoftPosSdkCongratsPresenter
    }

    /**
     * Goes through super.getSoftPosPresenter() rather than super.getPresenter(), so both getters
     * return the same narrowed object.
     */
    override fun getPresenter(): SoftPosSdkCongratsPresenter {
        return super.getSoftPosPresenter() as SoftPosSdkCongratsPresenter
    }

    /**
     * finishTransaction runs before super so the transaction is closed before the base class
     * leaves the screen.
     */
    override fun onExitCongrats() {
        getSoftPosPresenter().finishTransaction()
        super.onExitCongrats()
    }
    override fun onCongratsFinished() {
        getSoftPosPresenter().finishTransaction()
        super.onCongratsFinished()
    }

    /**
     * The transaction is finished before navigating, so the detail screen opens with no
     * transaction still pending.
     */
    override fun goToDetailActivity(url: String) {
        getSoftPosPresenter().finishTransaction()
        super.goToDetailActivity(url)
    }

    /**
     * Arguments are resolved in constructor order; the first missing dependency triggers module
     * initialization, and later lookups then hit the populated injector.
     */
    override fun createPresenter(): SoftPosSdkCongratsPresenter {
        return SoftPosSdkCongratsPresenter(
            getDependency(CongratsUseCase::class.java),
            getDependency(FlowManager::class.java),
            getDependency(FlowStateRepository::class.java),
            getDependency(PaymentRepository::class.java),
            getDependency(SellerRepository::class.java),
            getDependency(CongratsAnalytics::class.java),
            getDependency(SessionRepository::class.java),
            getDependency(PromotionModel::class.java),
            getDependency(UtmModel::class.java),
            getDependency(MpocUseCase::class.java),
            getDependency(SelectedFlowUseCase::class.java)
        )
    }

    // When the dependency isn't registered yet, initializes the DI modules (if allowed) and looks it up again.
    private fun <T> getDependency(type: Class<T>): T {
        // Class.cast checks the result at runtime and throws ClassCastException on a type
        // mismatch.
        return try {
            type.cast(DependencyInjector.get(type, null))
        } catch (e: DependencyNotFoundException) {
            // When initialization is not allowed, nothing is registered and the retry below simply
            // looks up the same injector again.
            if (DependencyInjector.shouldInitializeModules()) {
                // A fixed sequence of initializers, including CommonsDiInitializer.initialize(),
                // runs in this order before the retry.
                u6.q()
                z1.d(this)
                CommonsDiInitializer.initialize()
                z1.h()
                d0.a()
                d0.b()
                d0.c()
                ma.k(this)
            }
            // This second lookup is not guarded, so a DependencyNotFoundException here propagates
            // out of createPresenter.
            type.cast(DependencyInjector.get(type, null))
        }
    }
}
