/*
 * Shows the card-reading screen of the payment flow. It pulls the amount, installments,
 * description and tip from the presenter's flow fields and shows them in the amount view and the
 * installments text. It then starts an animation that tells the user where to hold the card. The
 * presenter is built from module-level instances in createPresenter. onViewCreated reads fields
 * from it, and playPermissionAnimation asks it for the NFC antenna position and picks an animation
 * asset and text in the callback. The view binding exists only between onCreateView and
 * onDestroyView, so each binding!! relies on running while the view is alive.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.newcardreader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.google.android.gms.internal.mlkit_vision_face.a5
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.commons.nfc.di.NfcModule
import com.mercadopago.android.isp.point.softpos.commons.nfc.domain.enums.NfcAntennaPosition
import com.mercadopago.android.isp.point.softpos.databinding.CardReaderFragmentBinding
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions.ReadCard
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderPresenter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.cardreader.SoftposPaymentData
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.animation.CardReaderAnimation
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.animation.cardreader.SoftposCardReaderPermissionAction
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.selling.utils.extensions.orZero

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.abs

class SoftposCardReaderFragment : ActionMvpPointAbstractFragment<ActionMvpPointView, CardReaderPresenter>(), ActionMvpPointView {

    /**
     * Set when the view is created and cleared when it is destroyed, so the fragment does not hold
     * on to a destroyed view hierarchy.
     */
    private var binding: CardReaderFragmentBinding? = null

    override val name: ActionId
        get() = ReadCard

    override fun getMvpView(): MvpView = this

    /**
     * Each call builds a new presenter from shared module-level instances. The sessionRepository2
     * and paymentUseCase passed here are read back in onViewCreated and getInstallmentAmount.
     */
    override fun createPresenter(): MvpPresenter<*> = CardReaderPresenter(
        flowManager = TtpFlowEngineModule.flowManager,
        flowStateRepository = CommonsRepositoryModule.flowStateRepository,
        getNfcAntennaPositionUseCase = NfcModule.getNfcAntennaPositionUseCase,
        sessionRepository2 = CommonsRepositoryModule.sessionRepository,
        paymentUseCase = UseCaseModule.cardReaderPaymentUseCase
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container (false) and leaves attaching to the fragment
        // machinery, then binds the views.
        binding = CardReaderFragmentBinding.bind(
            inflater.inflate(R.layout.softpos_fragment_card_reader, container, false)
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = presenter
        // A missing or differently typed INSTALLMENTS field gives null, which makes installments 0
        // and sends both amount lookups to their fallbacks.
        val installmentCost = presenter.getField(Fields.INSTALLMENTS) as? InstallmentCost
        val installments: Int = installmentCost?.installment ?: 0
        val amount: BigDecimal? = getInstallmentAmount(installments, presenter, installmentCost)
        val installmentAmount: BigDecimal? = getInstallmentAmount(installmentCost, amount)
        // Only plans of more than one installment are shown; for 0 or 1 this stays null and the
        // installments text below is skipped.
        val installments2: Int? = if (installments > 1) installments else null
        val description: String? = presenter.getField(Fields.DESCRIPTION) as? String
        val tipAmount: BigDecimal? = presenter.getField(Fields.TIP_AMOUNT) as? BigDecimal
        val data = SoftposPaymentData(amount, installmentAmount, installments2, description, tipAmount, null)
        val binding = binding!!
        val flowConfiguration = presenter.sessionRepository2.getFlowConfiguration()
        // Country and currency come from two checks on the flow configuration, tried in order;
        // when neither matches, AR with ARS is used.
        val (country, currency) = when {
            a5.f(flowConfiguration) -> AndesCountry.BR to AndesMoneyAmountCurrency.BRL
            a5.h(flowConfiguration) -> AndesCountry.MX to AndesMoneyAmountCurrency.MXN
            else -> AndesCountry.AR to AndesMoneyAmountCurrency.ARS
        }
        binding.amountView.apply {
            setCountry(country)
            setCurrency(currency)
            // Converted to Double for the view; a null amount goes through orZero.
            setAmount(data.amount?.toDouble().orZero())
        }
        // This default text may be replaced by the antenna-specific text when the
        // playPermissionAnimation callback runs.
        binding.title.text = getString(
            R.string.softpos_card_reader_get_closer_card_to_top
        )

        // Example: 3 installments with an installmentAmount of 33.333 shows 3 and 33.33. With a
        // single installment nothing is written, and the view keeps its layout text.
        if (data.installmentsAmount != null && data.installments != null) {
            binding.installmentsText.text = getString(
                R.string.softpos_card_reader_installments_text,
                data.installments,
                data.installmentsAmount
            )
        }
        // The antenna-specific source is set only in the callback, but the looping playback below
        // starts the view's current animation right away.
        playPermissionAnimation(this, SoftposCardReaderPermissionAction.CARD_READER_WAITING_FOR_CARD)
        binding.animationView.apply {
            loopAnimation = true
            playAnimation()
        }
    }

    /**
     * Example: payer type "buyer" with 6 installments returns the plan's
     * installmentAmountFinancialCosts, or null when there is no plan. Any other payer type, or 0
     * or 1 installments, returns the AMOUNT field if it is a BigDecimal, else null.
     */
    private fun getInstallmentAmount(
        installments: Int,
        presenter: CardReaderPresenter,
        installmentPlan: InstallmentCost?
    ): BigDecimal? {
        val isBuyerPaying = presenter.paymentUseCase.installmentsRepository.getPayerType() == "buyer"
        return if (isBuyerPaying && installments > 1) {
            installmentPlan?.installmentAmountFinancialCosts
        } else {
            presenter.getField(Fields.AMOUNT) as? BigDecimal
        }
    }

    /**
     * Rounds the plan's per-installment amount to two places, half-up, so 12.345 becomes 12.35.
     * With no plan or no installmentAmount, it returns fallback unchanged.
     */
    private fun getInstallmentAmount(
        installmentCost: InstallmentCost?,
        fallback: BigDecimal?
    ): BigDecimal? = installmentCost?.installmentAmount?.setScale(2, RoundingMode.HALF_UP)
        ?: fallback

    companion object {
        /**
         * All the work happens in the loadNfcAntennaPosition callback, whose antenna position
         * selects the asset name and the text.
         */
        fun playPermissionAnimation(
            views: SoftposCardReaderFragment,
            action: SoftposCardReaderPermissionAction
        ) {
            views.presenter.loadNfcAntennaPosition { antennaPosition ->
                val animation = when (action) {
                    // In the hold-card state the text is fixed and only the asset depends on
                    // position; TOP and UP share one asset, as do BOTTOM and DOWN.
                    SoftposCardReaderPermissionAction.CARD_READER_LOADING -> {
                        CardReaderAnimation(
                            loopAnimation = true,
                            textRes = R.string.softpos_cardreader_ttp_hold_card,
                            odrName = when (antennaPosition) {
                                NfcAntennaPosition.TOP, NfcAntennaPosition.UP -> "softpos_card_reader_top_hold_card"
                                NfcAntennaPosition.MIDDLE -> "softpos_card_reader_middle_hold_card"
                                NfcAntennaPosition.BOTTOM, NfcAntennaPosition.DOWN -> "softpos_card_reader_bottom_hold_card"
                                NfcAntennaPosition.UNKNOWN -> "softpos_card_reader_generic_hold_card"
                            }
                        )
                    }

                    // In the waiting state both the text and the asset depend on position, and
                    // UNKNOWN falls back to the generic pair.
                    SoftposCardReaderPermissionAction.CARD_READER_WAITING_FOR_CARD -> {
                        val (textRes, odrName) = when (antennaPosition) {
                            NfcAntennaPosition.MIDDLE -> R.string.softpos_card_reader_get_closer_card_to_middle to "softpos_card_reader_middle_waiting_for_card"
                            NfcAntennaPosition.BOTTOM,
                            NfcAntennaPosition.DOWN -> R.string.softpos_card_reader_get_closer_card_to_bottom to "softpos_card_reader_bottom_waiting_for_card"

                            NfcAntennaPosition.TOP,
                            NfcAntennaPosition.UP -> R.string.softpos_card_reader_get_closer_card_to_top to "softpos_card_reader_top_waiting_for_card"

                            NfcAntennaPosition.UNKNOWN -> R.string.softpos_card_reader_get_closer_card to "softpos_card_reader_generic_waiting_for_card"
                        }
                        CardReaderAnimation(
                            loopAnimation = true,
                            textRes = textRes,
                            odrName = odrName
                        )
                    }
                }

                // Runs inside the callback, so the binding must still be set when the antenna
                // position arrives.
                views.binding!!.apply {
                    animationView.apply {
                        isVisible = true
                        // The chosen asset is loaded by name as an ODR canvas resource, made
                        // visible and looped at normal speed.
                        animationSource = CanvasResource.Odr(animation.odrName)
                        loopAnimation = true
                        animationSpeed = 1.0f
                        playAnimation()
                    }

                    // Overwrites the title set in onViewCreated with the text chosen for this
                    // action and position.
                    title.text = views.getString(animation.textRes)

                    // Compensate the system font scale so the animation keeps its size
                    val fontScaling = animationView.resources.configuration.fontScale
                    when {
                        // Within 0.3 of the default, the view is scaled by the inverse of the font
                        // scale: 1.15 gives about 0.87, and 0.85 gives about 1.18.
                        abs(1 - fontScaling) <= 0.3f -> {
                            val scalingAnimation = 1 / fontScaling
                            animationView.scaleX = scalingAnimation
                            animationView.scaleY = scalingAnimation
                        }

                        // Beyond that, for example a font scale of 1.5 (a difference of 0.5), a
                        // fixed 0.8 is used instead of 1/1.5, which is about 0.67.
                        abs(1 - fontScaling) > 0.3f -> {
                            animationView.scaleX = 0.8f
                            animationView.scaleY = 0.8f
                        }

                        else -> {
                            // Reached only when neither comparison holds, as with a NaN font
                            // scale.
                            animationView.scaleX = 1f
                            animationView.scaleY = 1f
                        }
                    }
                }
            }
        }
    }
}
