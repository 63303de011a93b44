/*
 * Provides the SoftPos presenter for the MLA installments screen. It reuses
 * InstallmentsPresenterMLA for the screen logic and gets its InstallmentsNavigator behaviour from
 * a FaqAnalyticsTracker. Both parts receive the same analytics argument, so the inherited
 * presenter and the delegated navigator share one InstallmentsAnalytics object.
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
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenterMLA
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource

/**
 * Every constructor argument is passed to InstallmentsPresenterMLA unchanged and in the same
 * order, so any change to that superclass signature must be repeated here. Calls to
 * InstallmentsNavigator members go through Kotlin delegation to a FaqAnalyticsTracker created once
 * per presenter. This class declares no overrides of its own, so that tracker handles every such
 * call.
 */
@StabilityInferred(parameters = 0)
class SoftPosMLAInstallmentsPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    paymentRepository: LimitRepo,
    analytics: InstallmentsAnalytics,
    sellerRepository: StatusRepo,
    model: PromotionsDataSource,
    sessionRepository: SessionInfoSource,
    userRepository: DeviceRepo
) : InstallmentsPresenterMLA(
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
