package com.mercadopago.selling.data.domain.model.writechiptransaction;

import com.mercadopago.selling.data.domain.model.closetransaction.CloseTransactionEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The card reader side of a chip transaction: writes the payment result to the chip, closes the
 * transaction and tells whether the card was removed. The members are suspend functions, declared
 * in the form Kotlin compiles them to.
 */
public interface ChipTransactionRequest {
    Object writeChipTransaction(PaymentRelatedDataModel paymentResponse, Continuation<? super TransactionResultModel> $completion);

    Object closeTransaction(CloseTransactionEvent event, Continuation<? super Unit> $completion);

    Object isCardRemoved(Continuation<? super Boolean> $completion);
}
