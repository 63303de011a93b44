/*
 * Describes the cash-register first-time-use step of onboarding as a FlowInitializer2. It opens
 * MposFtuCaixaActivity, supplies the cash-register animations and images, and its init registers
 * the core module. Whether the step runs is decided by the onboarding model.
 */
package com.mercadopago.mpos.fcu.flows

import com.mercadopago.android.isp.point.commons.contracts.flow.FlowInitializer2
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.mpos.fcu.features.ftu.caixa.MposFtuCaixaActivity
import com.mercadopago.mpos.fcu.flows.assets.CashRegisterAssets
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

class MposFtuCaixaFlow(
    onBoardingModel: OnboardingStateModel
) : FlowInitializer2 {

    override val id: Int = 125

    /**
     * Read once at construction, so later onboarding changes don't affect this instance.
     */
    override val isActive: Boolean = onBoardingModel.mustShowFtuCaixa()

    override val flowClass: Class<*> = MposFtuCaixaActivity::class.java

    override val primaryItems: List<ItemStyle> = CashRegisterAssets.emptyAnimations

    override val secondaryItems: List<ItemAnimatedAsset> = CashRegisterAssets.cashRegisterImages

    override fun init() {
        MposModuleRegistrar.registerCoreModule()
    }
}
