/*
 * Zero-argument callback that starts receipt data loading for a ReceiptActivity. Each invoke
 * builds a new ReceiptActivity$fetchReceiptData$1 with a null second argument and passes it with
 * the activity to L3.e. It then returns Unit.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt;

import com.google.android.gms.internal.mlkit_vision_common.L3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReceiptFetchAction implements Function0 {
    public final ReceiptActivity receiptActivity;

    public ReceiptFetchAction(ReceiptActivity receiptActivity) {
        this.receiptActivity = receiptActivity;
    }

    @Override
    public final Object invoke() {
        ReceiptActivity activity = this.receiptActivity;
        L3.e(activity, new ReceiptActivity$fetchReceiptData$1(activity, null));
        return Unit.INSTANCE;
    }
}
