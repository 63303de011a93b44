/*
 * Site variant of the ideal first-use Point presenter that sets its own preorder type. It reuses
 * the base description resource and pairing key, along with the whole attach, order lookup and
 * navigation flow.
 */
package com.mercadopago.mpos.fcu.features.ftu.point.ideal.presenter

import androidx.lifecycle.LifecycleOwner
import com.mercadopago.mpos.fcu.features.ftu.point.analytics.FtuPointAnalytics
import com.mercadopago.mpos.fcu.features.ftu.point.model.FtuPointModel
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

internal class IdealFtuPointPresenterMLM(
    onBoardingModel: OnboardingStateModel,
    analytics: FtuPointAnalytics,
    sessionRepository: SessionInfoSource,
    ftuPointModel: FtuPointModel,
    flowManager: FlowNavigator,
    viewLifecycleOwner: LifecycleOwner?
) : IdealFtuPointPresenter(onBoardingModel, analytics, sessionRepository, ftuPointModel, flowManager, viewLifecycleOwner) {

    override val preorderType: String
        get() = "FTU_PREORDER_NEWLAND"
}
