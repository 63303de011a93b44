package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.google.android.gms.internal.mlkit_vision_common.O3
import com.google.android.gms.internal.mlkit_vision_common.Z3
import com.google.android.gms.internal.mlkit_vision_common.k4
import com.quanerex.android.mpoc.datasource.model.TransactionDeclinedEvent
import com.mercadopago.android.isp.point.softpos.SoftposResources
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorWithResolution
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType

internal fun CardReaderViewModel.onDeclinedError(event: TransactionDeclinedEvent) {
    val error = event.let {
        k4.d(
            it.declinedCause,
            CardReaderViewModel::class.java.simpleName,
            it.paymentResponse?.statusDetail.orEmpty()
        )
    }.let { error ->
        // A resolvable error gets a wrong-card-type title and description matching the expected card type;
        // any other error is passed on unchanged
        if (error is ErrorWithResolution) {
            when (getCardReaderInputUseCase.getInput().cardType) {
                CardType.CREDIT -> ErrorWithResolution(
                    Z3.b(
                        SoftposResources.softpos_card_wrong_type_card_credit_title,
                        SoftposResources.softpos_card_wrong_type_card_credit_description,
                        9
                    )
                )
                CardType.DEBIT -> ErrorWithResolution(
                    Z3.b(
                        SoftposResources.softpos_card_wrong_type_card_debit_title,
                        SoftposResources.softpos_card_wrong_type_card_debit_description,
                        9
                    )
                )
                else -> ErrorWithResolution(Z3.b(0, 0, 15))
            }
        } else error
    }
    O3.d(this, error, event, null, 4)
}
