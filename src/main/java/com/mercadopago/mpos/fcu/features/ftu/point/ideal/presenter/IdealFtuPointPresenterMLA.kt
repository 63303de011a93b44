/*
 * Site variant of the ideal first-use Point presenter that keeps the base attach, order lookup and
 * navigation flow and overrides only three values: the preorder type, the description string
 * resource and the pairing key. All three are getters, so the base class and its callers get this
 * variant's values each time they read them.
 */
package com.mercadopago.mpos.fcu.features.ftu.point.ideal.presenter

import androidx.lifecycle.LifecycleOwner
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.features.ftu.point.analytics.FtuPointAnalytics
import com.mercadopago.mpos.fcu.features.ftu.point.model.FtuPointModel
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

internal class IdealFtuPointPresenterMLA(
    onBoardingModel: OnboardingStateModel,
    analytics: FtuPointAnalytics,
    sessionRepository: SessionInfoSource,
    ftuPointModel: FtuPointModel,
    flowManager: FlowNavigator,
    viewLifecycleOwner: LifecycleOwner?
) : IdealFtuPointPresenter(onBoardingModel, analytics, sessionRepository, ftuPointModel, flowManager, viewLifecycleOwner) {

    override val preorderType: String
        get() = "FTU_PREORDER_BBPOS"

    override val descriptionId: Int
        get() = FcuStringResourceIds.mpos_fcu_pairing_ideal_ftu_smart_description

    override val pairingKey: String
        get() = "mpp_pairing_ftu_smart_mla"
}
