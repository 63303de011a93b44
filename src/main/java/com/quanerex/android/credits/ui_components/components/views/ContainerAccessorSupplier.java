/*
 * Lets a single Function0 class produce any of five MessageCardView values. invoke forwards the
 * held view to the static MessageCardView method chosen by kind and runs it again on each call.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ContainerAccessorSupplier implements Function0 {
    public final int kind;
    public final MessageCardView view;

    public ContainerAccessorSupplier(MessageCardView messageCardView, int i) {
        this.kind = i;
        this.view = messageCardView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 match the first to fourth methods; 4 or any value outside that range, such
        // as 7, ends in fifthLazyValue.
        switch (this.kind) {
            case 0:
                return MessageCardView.firstLazyValue(this.view);
            case 1:
                return MessageCardView.secondLazyValue(this.view);
            case 2:
                return MessageCardView.thirdLazyValue(this.view);
            case 3:
                return MessageCardView.fourthLazyValue(this.view);
            default:
                return MessageCardView.fifthLazyValue(this.view);
        }
    }
}
