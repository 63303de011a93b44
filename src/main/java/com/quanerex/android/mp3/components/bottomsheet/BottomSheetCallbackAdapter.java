/*
 * Binds one stored object to a one-argument callback. Invoke passes that object, cast according to
 * the selector, together with its argument to one of three bottom sheet helpers: two take a
 * Throwable and one takes a DisposableEffectScope.
 */
package com.quanerex.android.mp3.components.bottomsheet;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetCallbackAdapter implements Function1 {
    /**
     * Cast to CoroutineScope for selectors 0 and 1 and to FujiBottomSheetProperties otherwise, so
     * its type must match the selector it was stored with.
     */
    public final Object captured;
    // Chooses which wrapped lambda invoke runs.
    public final int selector;

    public BottomSheetCallbackAdapter(Object obj, int i) {
        this.selector = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return ModalBottomSheetKt$Container$1$1.invoke$lambda$2$lambda$0((CoroutineScope) this.captured, (Throwable) obj);
            case 1:
                return ModalBottomSheetKt.BrandedBottomSheet$lambda$10$lambda$4$lambda$3((CoroutineScope) this.captured, (DisposableEffectScope) obj);
            // Any selector other than 0 or 1 reaches this branch.
            default:
                return FujiBottomSheetKt$FujiBottomSheet$1$1$1$1.dismissFailure$lambda$8$lambda$7((FujiBottomSheetProperties) this.captured, (Throwable) obj);
        }
    }
}
