/*
 * Presenter for the tips first-use screen. It holds the flag use case, tips analytics and session
 * source, which FtuTipsActivity and FtuTipsClickListener read directly off it. When a view
 * attaches, it hands that view a ViewActionRunner.
 */
package com.mercadopago.mpos.fcu.features.ftu.tips.presenter

import com.mercadopago.android.isp.point.commons.domain.usecase.integration.FlagUseCase
import com.mercadopago.mpos.fcu.features.closeregister.presenters.ViewActionRunner
import com.mercadopago.mpos.fcu.features.ftu.tips.analytics.TipsAnalytics
import com.mercadopago.mpos.fcu.features.ftu.tips.view.TipsView
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

class FtuTipsPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    val ftuShowUseCase: FlagUseCase,
    val analytics: TipsAnalytics,
    val sessionRepository: SessionInfoSource
) : ActionMvpPointPresenter<TipsView>(flowManager, flowStateRepository) {

    override fun attachView(view: TipsView) {
        super.attachView(view)
        // This runs after super.attachView, so the base presenter has attached the view before the
        // runner is handed over.
        runView(ViewActionRunner(17))
    }

}
