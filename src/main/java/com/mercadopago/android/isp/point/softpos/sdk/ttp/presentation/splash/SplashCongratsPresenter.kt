/*
 * Presenter for the congrats splash, driven by the flow engine and fields repository taken from
 * the use case's card reader data source. It exposes the analytics tracker, selected-flow use case
 * and supported-countries use case publicly, so the activity and its listeners can read them.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.splash

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SupportedCountriesUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter

internal class SplashCongratsPresenter(
    splashUseCase: SplashUseCase,
    val analytics: AnalyticsTracker,
    val selectedFlowUseCase: GetSoftposFlowUseCase,
    val splashAnimationUseCase: SupportedCountriesUseCase
) : ActionMvpPointPresenter<SplashContract>(splashUseCase.payment.flowEngine, splashUseCase.payment.fieldsRepository)
