/*
 * Creates eight composable lambda wrappers, one per modal preview body, once when the class
 * initialises. Four of them wrap previews that build a modal directly. The other four wrap
 * previews that read one of those first four fields back from this class and pass it, with a
 * remembered callback, to FujiEventDispatcherProvider. Reading any field initialises all eight.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* Composable lambda singletons holding the amount screen modal previews. */
public final class AmountScreenModalSingletons {
    public static final AmountScreenModalSingletons INSTANCE = new AmountScreenModalSingletons();

    /**
     * Each integer key equals the key that its wrapped preview passes to traceEventStart, for
     * example 1138285387 here and in ModalWithoutImagePreview. The false argument is the tracked
     * flag of composableLambdaInstance.
     */
    public static final ComposableLambda modalWithoutImageLambda = ComposableLambdaKt.composableLambdaInstance(1138285387, false, ModalWithoutImagePreview.INSTANCE);

    public static final ComposableLambda modalWithoutImageDispatcherLambda = ComposableLambdaKt.composableLambdaInstance(-701885805, false, ModalWithoutImageDispatcherPreview.INSTANCE);

    public static final ComposableLambda modalWithThumbnailLambda = ComposableLambdaKt.composableLambdaInstance(-727784691, false, ModalWithThumbnailPreview.INSTANCE);

    public static final ComposableLambda modalWithThumbnailDispatcherLambda = ComposableLambdaKt.composableLambdaInstance(1649735877, false, ModalWithThumbnailDispatcherPreview.INSTANCE);

    public static final ComposableLambda modalWithImageLambda = ComposableLambdaKt.composableLambdaInstance(2123635900, false, ModalWithImagePreview.INSTANCE);

    public static final ComposableLambda modalWithImageDispatcherLambda = ComposableLambdaKt.composableLambdaInstance(912903796, false, ModalWithImageDispatcherPreview.INSTANCE);

    public static final ComposableLambda modalWithIllustrationLambda = ComposableLambdaKt.composableLambdaInstance(-531001757, false, ModalWithIllustrationPreview.INSTANCE);

    public static final ComposableLambda modalWithIllustrationDispatcherLambda = ComposableLambdaKt.composableLambdaInstance(-121438805, false, ModalWithIllustrationDispatcherPreview.INSTANCE);
}
