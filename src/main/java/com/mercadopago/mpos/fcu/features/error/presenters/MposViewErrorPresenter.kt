/*
 * Supplies the point-of-sale version of the error view presenter and reuses ViewErrorPresenter
 * without overriding anything.
 */
package com.mercadopago.mpos.fcu.features.error.presenters

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.error.analytics.ErrorAnalytics
import com.mercadopago.payment.flow.fcu.module.error.presenter.ViewErrorPresenter
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper

/**
 * Reorders its arguments for the superclass, which takes the navigator and flow-state repository
 * first, and also keeps those two as public properties.
 */
class MposViewErrorPresenter(analytics: ErrorAnalytics, sessionRepository: SessionInfoSource,
                             offlineDeclineMapper: OfflineDeclineEntityMapper, val flowStateRepository: FlowStateRepository,
                             val flowManager: FlowNavigator
) : ViewErrorPresenter(flowManager, flowStateRepository, analytics, sessionRepository, offlineDeclineMapper)
