/*
 * Pairs the user repository and the POS use case that the onboarding presenter works through.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.onboardingcallback

import com.mercadopago.mpos.fcu.domain.usecases.pos.PosUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo

internal class OnBoardingCallbackModel(val flowRepository: UserRepo, val posUseCase: PosUseCase)
