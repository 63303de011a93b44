/*
 * Turns a declined-transaction event into an error state on the presenter. The event's cause, the
 * presenter's runtime class name and the status detail are passed to x4.a. The status detail is
 * empty when the detail or its status detail is null. x4.a's result becomes the error type. Only a
 * card-type mismatch is rebuilt, with screen data chosen from the card type stored in the flow
 * fields.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.base

import com.google.android.gms.internal.mlkit_vision_common.q4
import com.google.android.gms.internal.mlkit_vision_common.x4
import com.quanerex.android.mpoc.datasource.model.TransactionDeclined
import com.mercadopago.android.isp.point.softpos.StringResourceIds
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.MismatchCardTypeSelection
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.ErrorState2
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType

private suspend fun CardReaderTtpPresenter.showDeclinedError(event: TransactionDeclined) {
    val errorType = x4.a(
        event.cause,
        javaClass.simpleName,
        event.detail?.statusDetail ?: ""
    )
    val mappedErrorType = if (errorType is MismatchCardTypeSelection) {
        // as? gives null when the field is missing or not a CardType, so that case takes the else
        // branch.
        val cardType = getField(Fields.CARD_TYPE) as? CardType
        val screenData = when (cardType) {
            CardType.CREDIT -> q4.c(
                StringResourceIds.softpos_card_wrong_type_card_credit_title,
                StringResourceIds.softpos_card_wrong_type_card_credit_description,
                9
            )

            CardType.DEBIT -> q4.c(
                StringResourceIds.softpos_card_wrong_type_card_debit_title,
                StringResourceIds.softpos_card_wrong_type_card_debit_description,
                9
            )

            else -> q4.c(0, 0, 15)
        }
        MismatchCardTypeSelection(screenData)
    } else {
        errorType
    }
    // Setting value replaces whatever state was shown with the error state.
    stateFlow.value = ErrorState2(mappedErrorType)
}
