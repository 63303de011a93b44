/*
 * Forwards a click on the stored layout to one of several statically held listeners, chosen by
 * classId each time invoke runs. The listener field is read at call time rather than captured in
 * the constructor, so the value set most recently is used. A null listener turns the call into a
 * no-op, and every branch returns Unit.
 */
package com.quanerex.android.da_management.commons.error;

import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.ui.o;

import com.google.android.gms.internal.mlkit_vision_common.L2;
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorScreenHandlerKt;
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenHandler;
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.RetryClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorScreenClickHandler implements Function0 {
    public final FrameLayout layout;
    public final int classId;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Case 0 reads L2.a_4 and, when it is set, passes the layout as the clicked view.
                o listener = L2.a_4;
                if (listener != null) {
                    listener.onClick(this.layout);
                }
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 2 both read ErrorScreenHandlerKt.retryListener and behave
                // identically.
                View.OnClickListener onClickListener = ErrorScreenHandlerKt.retryListener;
                if (onClickListener != null) {
                    onClickListener.onClick(this.layout);
                }
                return Unit.INSTANCE;
            case 2:
                View.OnClickListener onClickListener2 = ErrorScreenHandlerKt.retryListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(this.layout);
                }
                return Unit.INSTANCE;
            default:
                // Any classId other than 0, 1 or 2, negatives included, ends here and uses
                // ErrorScreenHandler.clickListener.
                RetryClickListener retryClickListener = ErrorScreenHandler.clickListener;
                if (retryClickListener != null) {
                    retryClickListener.onClick(this.layout);
                }
                return Unit.INSTANCE;
        }
    }

    public ErrorScreenClickHandler(FrameLayout layout, int i) {
        this.classId = i;
        this.layout = layout;
    }
}
