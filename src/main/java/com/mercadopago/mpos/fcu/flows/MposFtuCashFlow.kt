/*
 * Describes the cash-payment first-time-use step of onboarding as a FlowInitializer2, opening
 * MposFtuCashPaymentActivity with the cash assets; it is enabled only when the onboarding model
 * asks for it.
 */
package com.mercadopago.mpos.fcu.flows

import com.mercadopago.android.isp.point.commons.contracts.flow.FlowInitializer2
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.mpos.fcu.di.module.feature.CashPaymentModule
import com.mercadopago.mpos.fcu.features.ftu.cash.MposFtuCashPaymentActivity
import com.mercadopago.mpos.fcu.flows.assets.CashAssets
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

class MposFtuCashFlow(
    onBoardingModel: OnboardingStateModel
) : FlowInitializer2 {

    override val id: Int = 130

    override val isActive: Boolean = onBoardingModel.mustShowFtuCash()

    override val flowClass: Class<*> = MposFtuCashPaymentActivity::class.java

    override val primaryItems: List<ItemStyle> = CashAssets.emptyAnimations

    override val secondaryItems: List<ItemAnimatedAsset> = CashAssets.cashImages

    override fun init() {
        // Installs the cash payment module in the service locator before registering the core
        // module, an extra step the cash-register flow does not take.
        ServiceLocator.install(CashPaymentModule())
        MposModuleRegistrar.registerCoreModule()
    }
}
