/*
 * Congrats screen for a test payment: it shows the installment financial cost as the amount, a
 * trial caption and title, and a single go-home action, and it clears the ftu_test_payment
 * preference on creation. Closing the screen tracks an analytics event before clearing the back
 * stack.
 */
package com.mercadopago.mpos.fcu.features.congrats.activities

import android.os.Bundle
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.mercadopago.android.isp.point.commons.utils.extensions.formatCurrency
import com.mercadopago.android.point_ui.components.R.dimen as DimenR
import com.mercadopago.android.point_ui.components.congratsview.CongratsAction2
import com.mercadopago.android.point_ui.components.congratsview.CongratsContainerView
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryItem
import com.mercadopago.payment.flow.fcu.R.string as StringsR
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import java.math.BigDecimal

class MposCongratsTestActivity: NewMposCongratsActivity() {
    override fun addPointCaption() {
        val paymentCard = getPaymentCard()
        val titleCard = getString(StringsR.payment_flow_fcu_congrats_subtitle)
        val presenter = getPresenter()
        // With no installment cost the row shows zero; for example, a null cost formats as 0 in
        // the session currency.
        val installmentAmountFinancialCosts =
            presenter.getInstallmentCost()?.installmentAmountFinancialCosts ?: BigDecimal.ZERO
        // Throws ClassCastException if the presenter's session repository is not a
        // SessionInfoRepository.
        val subtitle = formatCurrency(
            (presenter.sessionRepository as SessionInfoRepository).getSessionInfo().currencyId,
            installmentAmountFinancialCosts
        )
        paymentCard.addItem(
            PaymentSummaryItem(titleCard, subtitle, emphasis = PaymentSummaryItem.Emphasis.HIGH)
        )

        getBinding().congratsContainer.addContentViewDefaults(paymentCard)
    }

    override fun addDetailCaption() {
        val labelString = getString(StringsR.payment_flow_fcu_congrats_trial_detail_caption)
        val refundText = createTitleView(labelString)
        getBinding().congratsContainer.addContentViewDefaults(
            refundText,
            marginTop = DimenR.ui_small_button_height,
            marginStart = DimenR.ui_0125m
        )
    }

    override fun setupContainer(container: CongratsContainerView) {
        super.setupContainer(container)
        container.setTitle(getString(StringsR.payment_flow_fcu_congrats_title_test))
        // Only one action is set, so index 0 is the only one the action handler reacts to.
        container.setActions(listOf(
            CongratsAction2(getString(StringsR.payment_confirm_go_home_button), AndesButtonHierarchy.LOUD)
        ))
    }

    /**
     * The path is set on the tracker before the event is sent, so the close event is reported
     * under payment/congrats/close.
     */
    override fun onCloseButtonPressed() {
        val tracker = getPresenter().analytics
        tracker.setPath("payment/congrats/close")
        tracker.trackEvent()
        clearStackUntilSettingsPoint()
    }

    /**
     * Any index other than 0 is ignored.
     */
    override fun onActionButtonPressed(actionIndex: Int, button: AndesButton) {
        when (actionIndex) {
            0 -> goToHome()
        }
    }

    /**
     * Both casts assume the concrete repository and data source types and throw ClassCastException
     * otherwise; the flag is written only after super.onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository: PreferencesDataSourceImpl =
            (getPresenter().paymentRepository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl
        repository.putBoolean("ftu_test_payment", false)
    }
}
