/*
 * Presenter for the splash congrats screen. Its base gets flowManager and flowStateRepository from
 * splashUseCase.cardReaderViewModel. The activity reads analytics and selectedFlowUseCase for
 * tracking.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.splash

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.analytics.CloseRegisterAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.SelectedFlowUseCase
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter

internal class SplashCongratsPresenter(
    splashUseCase: SplashPresenter,
    val analytics: CloseRegisterAnalytics,
    val selectedFlowUseCase: SelectedFlowUseCase
) : ActionMvpPointPresenter<SplashCongratsView>(
    splashUseCase.cardReaderViewModel.flowManager,
    splashUseCase.cardReaderViewModel.flowStateRepository,
    null
) {

    fun continueFlow() {
        // The field is stored before next() advances the flow. runView then finishes the view.
        setField(SdkFields.SPLASH_CONGRATS_READY, true)
        next()
        runView { finishView() }
    }
}
