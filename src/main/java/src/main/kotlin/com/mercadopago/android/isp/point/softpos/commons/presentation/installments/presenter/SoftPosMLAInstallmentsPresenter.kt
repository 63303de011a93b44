/*
 * Adds help-click tracking to the MLA installments presenter. Every constructor dependency is
 * passed unchanged to InstallmentsPresenterMLA, and getHelpTrackingEvent is the only added member.
 * Through HelpTrackable, SoftPosInstallmentsActivity can ask for a tracking event when its help
 * menu item is chosen.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.installments.presenter

import com.mercadopago.android.isp.point.softpos.commons.presentation.installments.HelpTrackable
import com.mercadopago.android.isp.point.softpos.commons.presentation.installments.InstallmentsTracker
import com.mercadopago.android.isp.point.softpos.commons.presentation.installments.InstallmentsTrackingEvent
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.AppUserRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics.InstallmentsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenterMLA
import com.mercadopago.payment.flow.fcu.module.promotion.model.InstallmentsModel

/**
 * Built in the first branch of SoftPosInstallmentsActivity.createPresenter.
 */
internal class SoftPosMLAInstallmentsPresenter(
    flowManager: FlowManager,
    flowStateRepository: FlowStateRepository,
    paymentRepository: PaymentRepository,
    analytics: InstallmentsAnalytics,
    sellerRepository: SellerRepository,
    model: InstallmentsModel,
    sessionRepository: SessionRepository,
    userRepository: AppUserRepository,
) : InstallmentsPresenterMLA(
    flowManager,
    flowStateRepository,
    paymentRepository,
    analytics,
    sellerRepository,
    model,
    sessionRepository,
    userRepository,
), HelpTrackable {
    /**
     * Built from the same analytics instance that is given to the superclass, so help events go
     * through the same analytics as the rest of the screen.
     */
    private val tracker = InstallmentsTracker(analytics)
    /**
     * Delegates to the tracker; when it returns null, the activity skips tracking but still opens
     * the help page.
     */
    override fun getHelpTrackingEvent(): InstallmentsTrackingEvent? = tracker.getHelpTrackingEvent()
}
