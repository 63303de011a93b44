/*
 * Maps an index fixed at construction to one of twelve no-argument callbacks on four
 * ComposableSingletons$FujiPendingKt holders, and returns the callback's result. Each holder
 * contributes a close, a primary and a secondary callback in three adjacent indexes. The order of
 * those three differs between holders 1, 2 and 3.
 */
package com.quanerex.android.mp3.components.pending;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several no-argument pending preview callbacks, chosen by index.
 */
public final class PendingSingletonSupplier implements Function0 {

    public final int index;

    public PendingSingletonSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Holder 1 covers 0 to 2, holder 2 covers 3 to 5, holder 3 covers 6 to 8, and holder 4
        // covers 9 onward. For example, index 7 returns closeClick of holder 3, while index 4
        // returns primaryButtonClick of holder 2.
        switch (this.index) {
            case 0:
                return ComposableSingletons$FujiPendingKt$1.secondaryButtonClick();
            case 1:
                return ComposableSingletons$FujiPendingKt$1.closeClick();
            case 2:
                return ComposableSingletons$FujiPendingKt$1.primaryButtonClick();
            case 3:
                return ComposableSingletons$FujiPendingKt$2.closeClick();
            case 4:
                return ComposableSingletons$FujiPendingKt$2.primaryButtonClick();
            case 5:
                return ComposableSingletons$FujiPendingKt$2.secondaryButtonClick();
            case 6:
                return ComposableSingletons$FujiPendingKt$3.primaryButtonClick();
            case 7:
                return ComposableSingletons$FujiPendingKt$3.closeClick();
            case 8:
                return ComposableSingletons$FujiPendingKt$3.secondaryButtonClick();
            case 9:
                return ComposableSingletons$FujiPendingKt$4.closeClick();
            case 10:
                return ComposableSingletons$FujiPendingKt$4.primaryButtonClick();
            // Covers index 11 and every unmatched value, negatives included, all of which return
            // secondaryButtonClick of holder 4.
            default:
                return ComposableSingletons$FujiPendingKt$4.secondaryButtonClick();
        }
    }
}
