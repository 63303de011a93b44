/*
 * Runs the signature screen. Once a view is attached, it reads payment fields from the flow state
 * and picks a single-currency or a dual-currency CurrencyInfo. It then hands that to the view
 * through onAmountLoaded, using the session info for the site id. setSignatureEnabled switches the
 * screen between two states by working directly on the SignatureActivity binding. In one state the
 * pad is cleared, both buttons are disabled and the sign instructions are animated in. In the
 * other the pad is white, the buttons are enabled and the instructions are hidden.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.presenters

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.mercadopago.payment.flow.fcu.DrawableRes
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.DccPaymentMethodsData
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.DccPaymentChoice
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.activities.SignatureActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.analytics.SignatureAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.views.SignatureView
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.widget.SignView
import java.math.BigDecimal

class SignaturePresenter constructor(
    private val sessionRepository: SessionInfoSource,
    private val analytics: SignatureAnalytics,
    private val sellerRepository: StatusRepo,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository
) : ActionMvpPointPresenter<SignatureView>(flowManager, flowStateRepository) {

    override fun attachView(view: SignatureView) {
        super.attachView(view)
        // Pushes the amount right after attaching, so the screen shows it without a separate call.
        refreshAmountView()
    }

    fun setSignatureEnabled(isEnable: Boolean) {
        // Casts to the concrete activity to reach its view binding; with no view attached the
        // whole method does nothing.
        val view = getView() as SignatureActivity?
        if (view != null) {
            val binding = view.binding
            if (!isEnable) {
                val eraseButton: ImageButton = binding.signatureEraseButton
                eraseButton.loadImageByNameFromODR("signature_icon_delete_disabled")
                // Clears the drawn signature
                val signView: SignView = binding.signatureView
                // Drops the stored stroke points and the start, mid and end anchors before
                // resetting the canvas, so later drawing does not continue from an old stroke.
                signView.points.clear()
                signView.startPoint = null
                signView.midPoint = null
                signView.endPoint = null
                signView.resetCanvas()
                // Requests a redraw so the emptied canvas replaces the old strokes on screen at
                // once.
                signView.invalidate()
                signView.background = ContextCompat.getDrawable(
                    binding.root.context,
                    DrawableRes.payment_flow_fcu_sign_view_background
                )
            } else {
                val eraseButton: ImageButton = binding.signatureEraseButton
                eraseButton.loadImageByNameFromODR("signature_icon_delete")
                val drawable = ContextCompat.getDrawable(
                    binding.root.context,
                    DrawableRes.payment_flow_fcu_sign_view_background_white
                )
                binding.signatureView.background = drawable
            }
            // Confirm and erase buttons follow the same flag as the pad state.
            binding.signatureConfirmButton.isEnabled = isEnable
            binding.signatureEraseButton.isEnabled = isEnable
            val animationView: CanvasAnimationView = binding.signInstructionsAnimation
            val instructionsText: View = binding.signInstructionsText
            // Read once so that no animation is started or cleared while the activity is closing.
            val finishing = view.isFinishing
            if (!isEnable) {
                if (!finishing) {
                    // A single fade from transparent to opaque over 500 ms is shared by the
                    // instructions text and the animation view.
                    val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                    animation.duration = 500L
                    instructionsText.visibility = View.VISIBLE
                    instructionsText.startAnimation(animation)
                    animationView.visibility = View.VISIBLE
                    animationView.startAnimation(animation)
                    animationView.setImageAssetsFolder("images/")
                    // Plays the instruction animation from a local JSON file in a loop, with its
                    // images looked up under images/.
                    animationView.setAnimationSource(CanvasResource.LocalFile("sign_animation.json"))
                    animationView.setLoopAnimation(true)
                    animationView.playAnimation()
                    animationView.background = ContextCompat.getDrawable(
                        animationView.context,
                        DrawableRes.payment_flow_fcu_animation_view_background
                    )
                }
            } else {
                // Hides both instruction views; clearAnimation removes any fade still attached to
                // the animation view.
                animationView.visibility = View.GONE
                instructionsText.visibility = View.GONE
                if (!finishing) {
                    animationView.clearAnimation()
                }
            }
        }
    }

    override fun isBackPressedEventEnabled(): Boolean {
        // Reports the back-press event as enabled for this screen.
        return true
    }

    fun refreshAmountView() {
        // Safe casts send a missing or differently typed field to the single-currency branch.
        val dcc = getField(Fields.DCC_PAYMENT_CHOICE) as? DccPaymentChoice
        val dccData = getField(Fields.DCC_DATA) as? DccPaymentMethodsData
        // Both currencies are shown only when the foreign currency was chosen and conversion data
        // is present.
        if (dcc == DccPaymentChoice.ForeignCurrency && dccData != null) {
            val currencyInfo = CurrencyInfo.WithMultipleCurrencies(
                localCurrencyCode = dccData.localCurrency.code,
                localAmount = dccData.localCurrency.amount,
                foreignCurrencyCode = dccData.exchangeCurrency.code,
                foreignAmount = dccData.exchangeCurrency.amount
            )
            runView {
                it.onAmountLoaded(currencyInfo)
            }
        } else {
            val cardType = getField(Fields.CARD_TYPE) as? CardType
            val isDebit = cardType == CardType.DEBIT_CARD
            val installments = getField(Fields.INSTALLMENTS) as? InstallmentCost
            val installmentAmount = installments?.installmentAmount as BigDecimal
            // With more than one installment the per-installment amount is shown; for example, 3
            // installments of 100 on an amount of 300 shows 100.
            val hasInstallments = installments.installment > 1
            val amount = getField(Fields.AMOUNT) as BigDecimal
            // Interest free when the installment total with financial costs equals the base
            // amount. compareTo ignores scale, so 300.00 matches 300. With a single installment
            // this is always false.
            val isInterestFree =
                hasInstallments && installments.installmentAmountFinancialCosts?.compareTo(amount) == 0
            val amountToShow = if (hasInstallments) installmentAmount else amount
            // Only the site id is taken from the session info.
            val receipt = sessionRepository.getSessionInfo()
            // True for debit or a single installment. For example, a credit card with 1
            // installment gives isTotalFee true and isTotalAmount false. hideInterest keeps its
            // default of false.
            val total = isDebit || !hasInstallments
            val currencyInfo = CurrencyInfo.WithSingleCurrency(
                site = receipt.siteId,
                amount = amountToShow,
                installments = installments.installment,
                interestFree = isInterestFree,
                isTotalFee = total,
                isTotalAmount = isDebit
            )
            runView {
                it.onAmountLoaded(currencyInfo)
            }
        }
    }
}
