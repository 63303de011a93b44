/*
 * Shows the card-reading screen of the payment flow: the amount, the installments line and an NFC
 * tap animation matched to the device's antenna position. On view creation it reads the
 * installments, amount, description and tip fields from the presenter's flow state. It picks the
 * interest payer from the payment repository and builds a SoftposPaymentData from these values. It
 * then sets country and currency from the session's site and starts the waiting-for-card
 * animation. The binding exists only between onCreateView and onDestroyView, so the view code must
 * run in that window.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.newcardreader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.databinding.CardReaderV2FragmentBinding
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderPresenter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.cardreader.SoftposPaymentData
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.animation.cardreaderv2.SoftposCardReaderPermissionAction
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.permissions.CardReaderAnimation
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

class SoftposCardReaderV2Fragment : ActionMvpPointAbstractFragment<ErrorDisplayView, CardReaderPresenter>() {

    /**
     * Set when the view is created and cleared when it is destroyed; the non-null assertions below
     * depend on the view being alive.
     */
    var binding: CardReaderV2FragmentBinding? = null

    /**
     * The presenter gets its flow manager, flow state, antenna-position, session and payment
     * dependencies from the module getters.
     */
    override fun createPresenter() =
        CardReaderPresenter(
            TtpFlowEngineModule.getFlowManager().get(),
            CommonsRepositoryModule.getFlowStateRepository().get(),
            UseCaseModule.getNfcAntennaPositionUseCase().get(),
            CommonsRepositoryModule.getSessionRepository().get(),
            UseCaseModule.getPaymentUseCase().get(),
        )

    override fun getName(): ActionId = SdkActions.ReadCard

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflatedView = inflater.inflate(R.layout.softpos_fragment_card_reader_v2, container, false)
        binding = CardReaderV2FragmentBinding.bind(inflatedView)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy after destruction.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val presenter = getPresenter()
        // The safe cast gives null when the field is absent or of another type, and installments
        // then defaults to 0.
        val installmentCost = presenter.getField<Any>(Fields.INSTALLMENTS) as? InstallmentCost
        val installments = installmentCost?.installment ?: 0

        // Requires the payment settings repository to be a PaymentRepositoryImpl, or the cast
        // throws.
        val interestInCharge =
            (presenter.paymentUseCase.paymentSettingsRepository as PaymentRepositoryImpl).getInterestInCharge()
        // The financed per-installment amount applies only when the buyer pays interest and there
        // is more than one installment; for example, "buyer" with 3 installments picks
        // installmentAmountFinancialCosts, while 1 installment falls back to the AMOUNT field.
        val installmentsAmount = when {
            interestInCharge == "buyer" && installments > 1 -> installmentCost?.installmentAmountFinancialCosts
            else -> presenter.getField<Any>(Fields.AMOUNT) as? BigDecimal
        }
        val amount = if (installmentCost != null) {
            // Rounds to cents with HALF_UP, so 33.335 becomes 33.34; a null installmentAmount
            // falls back to the amount chosen above.
            installmentCost.installmentAmount?.setScale(2, RoundingMode.HALF_UP) ?: installmentsAmount
        } else {
            installmentsAmount
        }
        // BigDecimal.ONE.toInt() is 1, so 0 or 1 installment becomes null, and the installments
        // text below then stays unset.
        val sanitizedInstallments = if (installments > BigDecimal.ONE.toInt()) {
            installments
        } else {
            null
        }
        val description = presenter.getField<Any>(Fields.DESCRIPTION) as? String
        val tipAmount = presenter.getField<Any>(Fields.TIP_AMOUNT) as? BigDecimal
        val paymentData = SoftposPaymentData(
            amount = installmentsAmount,
            installmentsAmount = amount,
            installments = sanitizedInstallments,
            description = description,
            tipAmount = tipAmount,
            null
        )

        binding!!.run {
            val siteId = (getPresenter().sessionInfoSource as SessionInfoRepository).getSessionInfo().siteId
            // Site "MLB" shows Brazilian country and real formatting; every other site shows
            // Argentina and pesos.
            val (country, currency) = if (siteId == "MLB") {
                AndesCountry.BR to AndesMoneyAmountCurrency.BRL
            } else {
                AndesCountry.AR to AndesMoneyAmountCurrency.ARS
            }
            cardReaderAmountField.country = country
            cardReaderAmountField.currency = currency
            // A null amount is shown as "0".
            cardReaderAmountField.value = paymentData.amount?.toPlainString() ?: "0"
            // This title is replaced by the animation's title inside showPermissionAnimation.
            cardReaderTitle.text = getString(R.string.softpos_card_reader_get_closer_card_to_top)
            if (paymentData.installmentsAmount != null && paymentData.installments != null) {
                cardReaderInstallments.text = getString(
                    R.string.softpos_card_reader_installments_text,
                    paymentData.installments,
                    paymentData.installmentsAmount
                )
            }
            showPermissionAnimation(SoftposCardReaderPermissionAction.CARD_READER_WAITING_FOR_CARD)
        }
        binding!!.cardReaderLottieAnimation.run {
            setLoopAnimation(true)
            playAnimation()
        }
    }

    /**
     * Chooses the animation for the given action and the NFC antenna position reported by the
     * presenter. It plays the animation in a loop at normal speed, sets the matching title and
     * scales the animation inversely to the system font scale.
     */
    fun showPermissionAnimation(action: SoftposCardReaderPermissionAction) {
        val position = getPresenter().getNfcAntennaPosition()
        val animation = CardReaderAnimation.getAnimation(action, position)
        binding!!.run {
            cardReaderLottieAnimation.visibility = View.VISIBLE
            val resource = CanvasResource.Odr(animation.resourceName)
            cardReaderLottieAnimation.apply {
                setAnimationSource(resource)
                setLoopAnimation(true)
                setAnimationSpeed(1.0f)
                playAnimation()
            }
            cardReaderTitle.text = getString(animation.titleRes)
            // Compensates the system font scale so the animation keeps a similar size
            cardReaderLottieAnimation.apply {
                val fontScale = resources.configuration.fontScale
                val scaleDeviation = abs(1 - fontScale)
                // With fontScale 1.15 the deviation is 0.15, so the scale is 1/1.15 ≈ 0.87; with
                // fontScale 1.5 the deviation is 0.5, so a fixed 0.8 is used.
                if (scaleDeviation <= 0.3f) {
                    val scale = 1.0f / fontScale
                    scaleX = scale
                    scaleY = scale
                } else if (scaleDeviation > 0.3f) {
                    scaleX = 0.8f
                    scaleY = 0.8f
                } else {
                    scaleX = 1.0f
                    scaleY = 1.0f
                }
            }
        }
    }

    override fun getMvpView() = this
}
