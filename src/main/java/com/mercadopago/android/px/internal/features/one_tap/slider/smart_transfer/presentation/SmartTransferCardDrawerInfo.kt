/*
 * A slider item for smart-transfer cards that keeps all BaseSliderItem behavior except how a
 * card's additional information is built. The card handed to getAdditionalInformation is treated
 * as a SmartTransferPaymentCardDM, and its balance is stored in the inherited availableBalance
 * property. That balance is then mapped through AvailableBalanceMapper together with the current
 * balance visibility. The same mapper instance goes to the base class and is also kept here for
 * that call.
 */
package com.mercadopago.android.px.internal.features.one_tap.slider.smart_transfer.presentation

import com.dalleza.android.carddrawer.model.CardDrawerSource
import com.mercadopago.android.px.internal.core.BalanceVisibilityStore
import com.mercadopago.android.px.internal.features.modal.presentation.ModalTracker
import com.mercadopago.android.px.internal.features.one_tap.slider.BaseSliderItem
import com.mercadopago.android.px.internal.features.one_tap.slider.smart_transfer.domain.mapper.SmartTransferMapper
import com.mercadopago.android.px.internal.features.one_tap.slider.smart_transfer.domain.model.SmartTransferPaymentCardDM
import com.mercadopago.android.px.internal.mappers.AvailableBalanceMapper
import com.mercadopago.android.px.internal.repository.AmountConfigurationRepository
import com.mercadopago.android.px.internal.repository.OneTapItemRepository
import com.mercadopago.android.px.internal.repository.PayerCostSelectionRepository
import com.mercadopago.android.px.internal.view.experiments.ExperimentsHolder
import com.mercadopago.android.px.internal.viewmodel.PaymentCard
import com.mercadopago.android.px.internal.viewmodel.drawables.DrawableFragmentItem
import com.mercadopago.android.px.tracking.internal.Tracker2

internal open class SmartTransferCardDrawerInfo(
    payerCostSelectionRepository: PayerCostSelectionRepository,
    amountConfigurationRepository: AmountConfigurationRepository,
    item: DrawableFragmentItem,
    tracker: Tracker2,
    oneTapItemRepository: OneTapItemRepository,
    experimentSolver: ExperimentsHolder,
    pxModalTracker: ModalTracker,
    balanceProvider: BalanceVisibilityStore,
    private val availableBalanceMapper: AvailableBalanceMapper,
    private val smartTransferMapper: SmartTransferMapper
) :
    BaseSliderItem(
        payerCostSelectionRepository,
        amountConfigurationRepository,
        item,
        tracker,
        balanceProvider,
        availableBalanceMapper,
        oneTapItemRepository,
        experimentSolver,
        pxModalTracker
    ) {

    /**
     * The cast throws ClassCastException for any other PaymentCard type, so this item must only
     * receive smart-transfer cards; a null balance is stored and mapped as null.
     */
    override fun getAdditionalInformation(paymentCard: PaymentCard): CardDrawerSource.AdditionalInformation {
        // Remember the card's balance before building its additional information
        val balance = (paymentCard as SmartTransferPaymentCardDM).availableBalance
        availableBalance = balance
        // isBalanceVisible is read at call time, so the mapped information reflects the visibility
        // setting when the drawer asks, not when the item was created.
        return availableBalanceMapper.map(balance, isBalanceVisible())
    }
}
