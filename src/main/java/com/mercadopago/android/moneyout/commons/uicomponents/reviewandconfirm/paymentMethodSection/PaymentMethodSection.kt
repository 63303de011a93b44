/*
 * Renders a PaymentMethod in an inflated layout, choosing between an account layout and a fuller
 * layout with amounts, and wires the edit button to a callback supplied by the caller. A click
 * first sends a tracking event through the lazily obtained track listener, based on the static
 * session flags, and then runs the callback.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodSection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisibleOrGone
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider
import com.mercadopago.android.moneyout.commons.tracking.createMoneyOutTrack
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.databinding.PaymentMethodSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class PaymentMethodSection @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated and attached to this view at construction, so the child views exist before any bind
     * call.
     */
    val binding: PaymentMethodSectionBinding = PaymentMethodSectionBinding.inflate(LayoutInflater.from(context), this, true)
    private val transferState = TransferSessionRepository()
    /**
     * Resolved on the first click, not at construction.
     */
    private val trackHandler: TrackListener by lazy { ReceiptDependencyProvider.provideTrackListener() }


    /**
     * Can be called more than once; each call shows one container and hides the other.
     */
    fun bindPaymentMethod(
        paymentMethod: PaymentMethod,
        action: () -> Unit,
    ) {
        // The account layout is used only when both amount fields are null; for example,
        // amountTitle null with amountSubtitle set still takes the fuller branch.
        if (paymentMethod.amountTitle == null && paymentMethod.amountSubtitle == null) {
            binding.accountContainer.isVisible = true
            binding.tcContainer.isVisible = false
            binding.paymentIconAccount.setImageFromUrl(paymentMethod.icon)
            binding.paymentTitleAccount.setTextOrHide(paymentMethod.title)
            // With a null editButton, this call leaves the button's visibility and click listener
            // as they were.
            paymentMethod.editButton?.let {
                binding.paymentButtonAccount.apply {
                    text = it
                    setVisibleOrGone(true)
                    setOnClickListener { onChangePaymentMethodClicked(action) }
                }
            }
        } else {
            binding.tcContainer.isVisible = true
            binding.accountContainer.isVisible = false
            binding.paymentIcon.setImageFromUrl(paymentMethod.icon)
            binding.paymentTitle.setTextOrHide(paymentMethod.title)
            binding.paymentSubtitle.setTextOrHide(paymentMethod.subtitle)
            binding.paymentType.setTextOrHide(paymentMethod.paymentType)
            binding.paymentBank.setTextOrHide(paymentMethod.bankAccount)
            binding.amountTitle.setTextOrHide(paymentMethod.amountTitle)
            binding.amountSubtitle.setTextOrHide(paymentMethod.amountSubtitle)
            paymentMethod.editButton?.let {
                binding.paymentButton.apply {
                    text = it
                    setVisibleOrGone(true)
                    setOnClickListener { onChangePaymentMethodClicked(action) }
                }
            }
        }
    }

    /**
     * Both branches send a track with the same path and then run onClick; they differ only in the
     * data attached to the track.
     */
    private fun onChangePaymentMethodClicked(onClick: () -> Unit) {
        // The checkout flow is only sent along for PX checkouts
        if (TransferSessionRepository.isPX == true) {
            // A null flow becomes an empty string, so the map always has the checkout_flow key.
            val checkoutFlow = TransferSessionRepository.checkoutFlow.orEmpty()
             trackHandler.handleTrack(
                 createMoneyOutTrack(
                     "/money_out/transfers/review_and_confirm/px/change_payment_method",
                     hashMapOf("checkout_flow" to checkoutFlow)
                 )
             )
            onClick()
        } else {
            // A null isPX counts as not PX, so no extra data is sent.
            trackHandler.handleTrack(
                createMoneyOutTrack(
                    "/money_out/transfers/review_and_confirm/px/change_payment_method",
                    null
                )
            )
            onClick()
        }
    }
}
