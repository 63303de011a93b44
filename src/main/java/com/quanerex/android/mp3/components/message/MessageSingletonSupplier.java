/*
 * Maps an index fixed at construction to one of nine no-argument callbacks and returns that
 * callback's result. Indexes 0 to 7 reach the numbered ComposableSingletons$FujiMessageKt holders.
 * Every other value, negatives included, reaches FujiMessageKt.invokeMultilineDismissNoop.
 */
package com.quanerex.android.mp3.components.message;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several no-argument message callbacks, chosen by index.
 */
public final class MessageSingletonSupplier implements Function0 {

    public final int index;

    public MessageSingletonSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Read once into a local and tested in ascending order. For example, index 4 fails four
        // tests and then returns cancelClick from holder 5.
        int i = this.index;
        if (i == 0) {
            return ComposableSingletons$FujiMessageKt$1.dismissClick();
        }
        if (i == 1) {
            return ComposableSingletons$FujiMessageKt$4.continueClick();
        }
        if (i == 2) {
            return ComposableSingletons$FujiMessageKt$4.cancelClick();
        }
        if (i == 3) {
            return ComposableSingletons$FujiMessageKt$5.continueClick();
        }
        if (i == 4) {
            return ComposableSingletons$FujiMessageKt$5.cancelClick();
        }
        if (i == 5) {
            return ComposableSingletons$FujiMessageKt$6.extendSessionClick();
        }
        if (i == 6) {
            return ComposableSingletons$FujiMessageKt$7.retryClick();
        }
        if (i == 7) {
            return ComposableSingletons$FujiMessageKt$7.secondaryClick();
        }
        // Reached for index 8 and for any value outside 0 to 7.
        return FujiMessageKt.invokeMultilineDismissNoop();
    }
}
