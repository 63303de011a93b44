/*
 * Runs one of two actions on a stored Window and returns the action's result. Index 0 calls
 * disableWindowAnimations, and any other index calls clearDialogDimAmount.
 */
package com.quanerex.android.mp3.components.modal;

import android.view.Window;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two actions on the stored window, chosen by index.
 */
public final class ModalWindowSupplier implements Function0 {

    public final Window window;
    public final int index;

    /**
     * Takes the index first and the window second.
     */
    public ModalWindowSupplier(int i, Window window) {
        this.index = i;
        this.window = window;
    }

    @Override
    public final Object invoke() {
        if (this.index != 0) {
            return FujiModalKt.clearDialogDimAmount(this.window);
        }
        return FujiModalKt$Container$1.disableWindowAnimations(this.window);
    }
}
