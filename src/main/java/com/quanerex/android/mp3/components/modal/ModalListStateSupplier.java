/*
 * Reads from one stored LazyListState on each call. Index 0 returns the result of
 * FujiModalKt$FujiModal$1.firstVisibleItem, and any other index returns
 * ModalPagerIndicatorKt.scrollFraction.
 */
package com.quanerex.android.mp3.components.modal;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * Reads a value from the stored list state, chosen by index.
 */
public final class ModalListStateSupplier implements Function0 {

    public final LazyListState listState;
    public final int index;

    /**
     * Takes the list state first and the index second.
     */
    public ModalListStateSupplier(LazyListState lazyListState, int i) {
        this.index = i;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        // The test is against 0 rather than 1, so every non-zero index, negatives included, takes
        // the scrollFraction path.
        if (this.index != 0) {
            return ModalPagerIndicatorKt.scrollFraction(this.listState);
        }
        return FujiModalKt$FujiModal$1.firstVisibleItem(this.listState);
    }
}
