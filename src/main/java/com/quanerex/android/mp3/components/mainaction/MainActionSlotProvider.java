/*
 * Packs a set of zero-argument click callbacks into one Function0 class. The integer chosen at
 * construction decides which static handler each invoke runs, and invoke returns whatever that
 * handler returns.
 */
package com.quanerex.android.mp3.components.mainaction;

import kotlin.jvm.functions.Function0;

/**
 * Shared Function0 that dispatches on {@code selector} to the main action callbacks.
 */
public final class MainActionSlotProvider implements Function0 {
    /**
     * Fixed at construction, so an instance always runs the same branch. Values 0 to 11 pick a
     * handler, and any other value, negatives included, falls to the default.
     */
    public final int selector;

    public MainActionSlotProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Neighbouring selectors can share a holder class: 2 calls onFirstItemClick on the $3
        // class, and 3 calls onSecondItemClick on that same class.
        switch (selector) {
            case 0:
                return ComposableSingletons$FujiMainActionKt$1.onClick();
            case 1:
                return ComposableSingletons$FujiMainActionsKt$2.onFirstItemClick();
            case 2:
                return ComposableSingletons$FujiMainActionsKt$3.onFirstItemClick();
            case 3:
                return ComposableSingletons$FujiMainActionsKt$3.onSecondItemClick();
            case 4:
                return ComposableSingletons$FujiMainActionsKt$4.onFirstItemClick();
            case 5:
                return ComposableSingletons$FujiMainActionsKt$4.onSecondItemClick();
            case 6:
                return ComposableSingletons$FujiMainActionsKt$4.onThirdItemClick();
            case 7:
                return ComposableSingletons$FujiMainActionsKt$5.onFirstItemClick();
            case 8:
                return ComposableSingletons$FujiMainActionsKt$5.onSecondItemClick();
            case 9:
                return ComposableSingletons$FujiMainActionsKt$5.onThirdItemClick();
            case 10:
                return ComposableSingletons$FujiMainActionsKt$5.onFourthItemClick();
            case 11:
                return ComposableSingletons$FujiMainActionsKt$5.onFifthItemClick();
            // Reached for every selector outside 0 to 11; no exception is raised for an unknown
            // value.
            default:
                return FujiMainActionKt.returnUnit();
        }
    }
}
