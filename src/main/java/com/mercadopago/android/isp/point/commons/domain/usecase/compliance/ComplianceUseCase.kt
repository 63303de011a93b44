/*
 * Pairs an onboarding state model with chooser analytics; when the caller omits analytics, a new
 * ChooserAnalytics instance is created.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.compliance

import com.mercadopago.payment.flow.fcu.module.chooser.analytics.ChooserAnalytics
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

internal class ComplianceUseCase(
    val onBoardingModel: OnboardingStateModel,
    val analytics: ChooserAnalytics = ChooserAnalytics()
)
