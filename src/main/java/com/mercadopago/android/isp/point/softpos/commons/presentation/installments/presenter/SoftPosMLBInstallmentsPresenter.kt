/*
 * Provides the SoftPos presenter for the MLB installments screen, mirroring the MLA variant.
 * Screen logic is inherited from InstallmentsPresenterMLB, and InstallmentsNavigator calls are
 * handled by a FaqAnalyticsTracker. Both are built from the same analytics argument, so one
 * InstallmentsAnalytics object serves the presenter and the navigator alike.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.installments.presenter

import androidx.compose.runtime.internal.StabilityInferred
import com.mercadopago.android.isp.point.softpos.commons.presentation.installments.FaqAnalyticsTracker
import com.mercadopago.android.isp.point.softpos.commons.presentation.installments.InstallmentsNavigator
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics.InstallmentsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenterMLB
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource

/**
 * All eight dependencies are forwarded positionally to InstallmentsPresenterMLB, so their order
 * and types must track that constructor. The `by FaqAnalyticsTracker(analytics)` clause makes the
 * compiler route each InstallmentsNavigator member to one tracker instance per presenter. There is
 * no class body, so no navigator member is overridden here.
 */
@StabilityInferred(parameters = 0)
class SoftPosMLBInstallmentsPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    paymentRepository: LimitRepo,
    analytics: InstallmentsAnalytics,
    sellerRepository: StatusRepo,
    model: PromotionsDataSource,
    sessionRepository: SessionInfoSource,
    userRepository: DeviceRepo
) : InstallmentsPresenterMLB(
    flowManager,
    flowStateRepository,
    paymentRepository,
    analytics,
    sellerRepository,
    model,
    sessionRepository,
    userRepository
),
    InstallmentsNavigator by FaqAnalyticsTracker(analytics)
