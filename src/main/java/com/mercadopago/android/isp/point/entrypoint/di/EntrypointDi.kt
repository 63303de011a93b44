/*
 * Installs the entry point's dependency modules into the global ServiceLocator in two steps. The
 * fixed modules go in as one batch, and the seller flow module goes in separately because it needs
 * a StatusRepo from the caller.
 */
package com.mercadopago.android.isp.point.entrypoint.di

import com.mercadopago.android.isp.point.entrypoint.di.module.ChooserModule
import com.mercadopago.android.isp.point.entrypoint.di.module.OnboardingCallbackDiModule
import com.mercadopago.android.isp.point.entrypoint.di.module.PaymentDiModule
import com.mercadopago.android.isp.point.entrypoint.di.module.SellerFlowModule
import com.mercadopago.android.isp.point.entrypoint.di.module.ShieldRouterDiModule
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

object EntrypointDi {
    fun installModules() = ServiceLocator.installAll(
        ShieldRouterDiModule(),
        PaymentDiModule(),
        OnboardingCallbackDiModule(),
        ChooserModule()
    )

    /**
     * The flow that SellerFlowModule binds is chosen from this repo's getSellerFlow value.
     */
    internal fun installSellerModule(sellerRepository: StatusRepo) = ServiceLocator.install(
        SellerFlowModule(sellerRepository)
    )
}
