/*
 * Prepares the card-type choices for the tap-to-pay screen and writes the chosen type into the
 * flow state before advancing. createChooserOptions resolves a remote feature flag on an IO
 * coroutine, stores it in vistaEnabled and then calls the list or grid callback. getCardTypes
 * reads that stored value, so calling it before the flag resolves yields the default list.
 * selectCardType resets the fields later steps fill in, then sets the card type and an optional
 * single installment.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardtype

import com.google.android.gms.internal.mlkit_vision_common.y4
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.isp.point.commons.core.CoreContract
import com.mercadopago.android.isp.point.commons.presentation.cardtype.CardTypeBase
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.ttp.core.engine.fields.SoftPosFields
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.cardtype.SoftposCardType
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.vo.CardTypeEnum
import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsScheme
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModelImpl
import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class SoftposCardTypePresenter(
    val model: CardTypeModel,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    val analytics: CardTypeBase,
    val sessionRepository: SessionInfoSource,
    val sellerRepository: StatusRepo,
    val dispatcherProvider: CoreContract
) : ActionMvpPointPresenter<Any>(flowManager, flowStateRepository) {
    /**
     * False until createChooserOptions has resolved the flag; it is written from the IO coroutine
     * and read by getCardTypes.
     */
    var vistaEnabled: Boolean = false

    /**
     * With the flag on, builds a credit, credit-installments, debit list; first{} throws
     * NoSuchElementException if credit or debit is not visible, and the amount is cast to
     * BigDecimal with no fallback. With the flag off, each visible type is mapped one to one. The
     * model must be a CardTypeModelImpl.
     */
    fun getCardTypes(): ArrayList<SoftposCardType> {
        val cardTypes = (model as CardTypeModelImpl).getVisibleCardTypes().toMutableList()
        if (vistaEnabled) {
            val creditCardSoftPos = SoftposCardType(
                cardTypes.first { it.id == CardTypeEnum.CREDIT_CARD },
                "softpos_blue_card_icon_",
                R.string.softpos_card_type_one_installment
            )
            val creditInstallmentsSoftPos = y4.d(cardTypes.first { it.id == CardTypeEnum.CREDIT_CARD }, null, R.string.softpos_card_type_installments, 1)
            val debitSoftPos = y4.d(cardTypes.first { it.id == CardTypeEnum.DEBIT_CARD }, "softpos_green_card_icon_", null, 2)
            val result = ArrayList<SoftposCardType>()
            result.add(creditCardSoftPos)
            // Installments are only offered from an amount of ten upwards
            if ((getField(Fields.AMOUNT) as BigDecimal) >= BigDecimal.TEN) {
                result.add(creditInstallmentsSoftPos)
            }
            result.add(debitSoftPos)
            return result
        }
        return cardTypes.mapTo(ArrayList(cardTypes.size)) { y4.d(it, null, null, 3) }
    }

    /**
     * Clears the installment, attestation, card-read and session fields first so an earlier choice
     * does not leak into later steps. With installments true, an amount of 150 is stored as
     * InstallmentCost(150, 150, null, null, 1, REGULAR) and a missing amount as zero; next() then
     * advances the flow.
     */
    fun selectCardType(cardType: CardType, installments: Boolean) {
        setField(Fields.CARD_TYPE, cardType)
        setField(Fields.AVAILABLE_INSTALLMENTS, null)
        setField(SoftPosFields.INSTALLMENT_FROM, null)
        setField(Fields.INSTALLMENTS, null)
        setField(SdkFields.ATTESTATION_READY, null)
        setField(SdkFields.READ_CARD_READY, null)
        setField(SdkFields.SESSION_INFO, null)
        if (cardType == CardType.DEBIT_CARD) {
            setField(SoftPosFields.INSTALLMENT_FROM, "buyer")
        }
        if (installments) {
            val amountBigDecimal = getField(Fields.AMOUNT) as? BigDecimal ?: BigDecimal.ZERO
            val fixedInstallment = InstallmentCost(amountBigDecimal, amountBigDecimal, null, null, 1, InstallmentsScheme.REGULAR)
            setField(Fields.INSTALLMENTS, fixedInstallment)
        }
        next()
    }

    fun createChooserOptions(listViewOptions: () -> Unit, gridViewOptions: () -> Unit) {
        // The callbacks run on this IO coroutine, not the main thread, so callers must switch
        // threads before touching views.
        scope.launch(Dispatchers.IO) {
            vistaEnabled = FeatureFlagChecker.isAsyncFeatureEnabled("TTP_CARD_TYPE_CREDIT_VISTA", false)
            if (vistaEnabled) {
                listViewOptions()
            } else {
                gridViewOptions()
            }
        }
    }
}
