/*
 * Site variant of the ideal first-use Point presenter that overrides the description string
 * resource and the pairing key but keeps the base preorder type. The attach branching, the
 * in-transit order lookup with analytics tracking and the navigation in continueFlow all come
 * unchanged from the base class.
 */
package com.mercadopago.mpos.fcu.features.ftu.point.ideal.presenter

import androidx.lifecycle.LifecycleOwner
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.features.ftu.point.analytics.FtuPointAnalytics
import com.mercadopago.mpos.fcu.features.ftu.point.model.FtuPointModel
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

internal class IdealFtuPointPresenterMLC(
    onBoardingModel: OnboardingStateModel,
    analytics: FtuPointAnalytics,
    sessionRepository: SessionInfoSource,
    ftuPointModel: FtuPointModel,
    flowManager: FlowNavigator,
    viewLifecycleOwner: LifecycleOwner?
) : IdealFtuPointPresenter(onBoardingModel, analytics, sessionRepository, ftuPointModel, flowManager, viewLifecycleOwner) {

    override val descriptionId: Int
        get() = FcuStringResourceIds.mpos_fcu_ftu_smart_prepaid_description

    override val pairingKey: String
        get() = "mpp_pairing_ftu_smart_mlc"
}
