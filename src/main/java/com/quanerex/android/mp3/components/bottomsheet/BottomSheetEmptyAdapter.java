/*
 * Supplies a no-argument callback that returns whatever the modal sheet container helper
 * invoke$lambda$2$lambda$1 returns.
 */
package com.quanerex.android.mp3.components.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class BottomSheetEmptyAdapter implements Function0 {
    @Override
    public final Object invoke() {
        return ModalBottomSheetKt$Container$1$1.invoke$lambda$2$lambda$1();
    }
}
