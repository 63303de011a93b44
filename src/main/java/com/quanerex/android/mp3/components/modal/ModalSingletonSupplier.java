/*
 * Maps an index fixed at construction to one of thirty no-argument callbacks spread over twelve
 * ComposableSingletons$FujiModalKt holders, and returns the callback's result. Each holder's
 * callbacks sit in adjacent indexes. The order of close, primary and secondary differs from holder
 * to holder, so an index cannot be derived from the callback kind alone.
 */
package com.quanerex.android.mp3.components.modal;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several no-argument modal preview callbacks, chosen by index.
 */
public final class ModalSingletonSupplier implements Function0 {

    /**
     * Fixed at construction. Values 0 to 28 select a named case, and anything else selects the
     * default.
     */
    public final int index;

    public ModalSingletonSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Ranges per holder are: 0 to 3 holder 1, 4 to 7 holder 2, 8 holder 3, 9 to 13 holder 4,
        // 14 to 16 holder 5, 17 holder 6, 18 holder 7, 19 to 20 holder 8, 21 to 22 holder 9, 23 to
        // 24 holder 10, 25 to 27 holder 11, and 28 plus the default holder 12. For example, index
        // 15 returns primaryButtonClick of holder 5.
        switch (this.index) {
            case 0:
                return ComposableSingletons$FujiModalKt$1.closeClick();
            case 1:
                return ComposableSingletons$FujiModalKt$1.secondaryButtonClick();
            case 2:
                return ComposableSingletons$FujiModalKt$1.primaryButtonClick();
            // Only holders 1, 2 and 4 expose linkClick, at indexes 3, 6 and 11.
            case 3:
                return ComposableSingletons$FujiModalKt$1.linkClick();
            case 4:
                return ComposableSingletons$FujiModalKt$2.secondaryButtonClick();
            case 5:
                return ComposableSingletons$FujiModalKt$2.primaryButtonClick();
            case 6:
                return ComposableSingletons$FujiModalKt$2.linkClick();
            case 7:
                return ComposableSingletons$FujiModalKt$2.closeClick();
            case 8:
                return ComposableSingletons$FujiModalKt$3.closeClick();
            case 9:
                return ComposableSingletons$FujiModalKt$4.closeClick();
            case 10:
                return ComposableSingletons$FujiModalKt$4.primaryButtonClick();
            case 11:
                return ComposableSingletons$FujiModalKt$4.linkClick();
            case 12:
                return ComposableSingletons$FujiModalKt$4.secondaryButtonClick();
            // Index 13 is the only case that reaches pageChange.
            case 13:
                return ComposableSingletons$FujiModalKt$4.pageChange();
            case 14:
                return ComposableSingletons$FujiModalKt$5.closeClick();
            case 15:
                return ComposableSingletons$FujiModalKt$5.primaryButtonClick();
            case 16:
                return ComposableSingletons$FujiModalKt$5.secondaryButtonClick();
            case 17:
                return ComposableSingletons$FujiModalKt$6.closeClick();
            case 18:
                return ComposableSingletons$FujiModalKt$7.closeClick();
            case 19:
                return ComposableSingletons$FujiModalKt$8.primaryButtonClick();
            case 20:
                return ComposableSingletons$FujiModalKt$8.closeClick();
            case 21:
                return ComposableSingletons$FujiModalKt$9.primaryButtonClick();
            case 22:
                return ComposableSingletons$FujiModalKt$9.closeClick();
            case 23:
                return ComposableSingletons$FujiModalKt$10.primaryButtonClick();
            case 24:
                return ComposableSingletons$FujiModalKt$10.closeClick();
            case 25:
                return ComposableSingletons$FujiModalKt$11.closeClick();
            case 26:
                return ComposableSingletons$FujiModalKt$11.secondaryButtonClick();
            case 27:
                return ComposableSingletons$FujiModalKt$11.primaryButtonClick();
            case 28:
                return ComposableSingletons$FujiModalKt$12.primaryButtonClick();
            // Index 29, and any other unmatched value including negatives, returns closeClick of
            // holder 12.
            default:
                return ComposableSingletons$FujiModalKt$12.closeClick();
        }
    }
}
