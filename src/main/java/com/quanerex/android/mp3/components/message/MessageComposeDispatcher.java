/*
 * Packs thirty preview recomposition targets, spread over FujiMessageKt, FujiModalKt,
 * FujiPendingKt, FujiSnackbarKt and FujiSuggestionKt, into one Function2 class. The constructor
 * fixes an int value and a selector index. On each call, invoke casts the first argument to
 * Composer, unboxes the second as an int, and passes value, composer and that int to the target
 * chosen by index. Indexes 0 to 8 go to the message previews, 9 to 21 to the modal previews, 22 to
 * 25 to the pending previews, 26 to the snackbar preview, and 27, 28 and the default to the
 * suggestion previews.
 */
package com.quanerex.android.mp3.components.message;

import androidx.compose.runtime.Composer;

import com.quanerex.android.mp3.components.modal.FujiModalKt;
import com.quanerex.android.mp3.components.pending.FujiPendingKt;
import com.quanerex.android.mp3.components.snackbar.FujiSnackbarKt;
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionKt;

import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of several previews, chosen by index, with the stored value.
 */
public final class MessageComposeDispatcher implements Function2 {

    /**
     * Passed unchanged as the first argument to whichever target index selects. Nothing else in
     * the class reads it.
     */
    public final int value;
    /**
     * Selects the target in invoke and is fixed at construction. Values 29 and above, and any
     * negative value, fall to the default branch instead of failing.
     */
    public final int index;

    /**
     * The first argument becomes value and the second becomes index, the reverse of the field
     * order. For example, new MessageComposeDispatcher(5, 3) stores value 5 and later dispatches
     * to invokeInlinePositivePreview.
     */
    public MessageComposeDispatcher(int i, int i2) {
        this.index = i2;
        this.value = i;
    }

    /**
     * Returns the selected target's result as Object. No field changes here, so repeated calls
     * with the same arguments repeat the same target call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch assigns this from the unboxed second argument before passing it on as the
        // last parameter.
        int i;
        // Each branch casts obj to Composer and unboxes obj2 as an Integer. An argument of any
        // other type throws ClassCastException, and a null obj2 throws NullPointerException on
        // unboxing.
        switch (this.index) {
            // Indexes 0 through 8 all reach FujiMessageKt, mixing inline and multiline previews in
            // no grouped order.
            case 0:
                Composer composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiMessageKt.invokeInlineCautionPreview(this.value, composer, i);
            case 1:
                Composer composer2 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiMessageKt.invokeMultilinePositiveMaxlinesPreview(this.value, composer2, i);
            case 2:
                Composer composer3 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiMessageKt.invokeInlineNegativePreview(this.value, composer3, i);
            case 3:
                Composer composer4 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiMessageKt.invokeInlinePositivePreview(this.value, composer4, i);
            case 4:
                Composer composer5 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiMessageKt.invokeMultilineInformativeSimplePreview(this.value, composer5, i);
            case 5:
                Composer composer6 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiMessageKt.invokeMultilineCautionPreview(this.value, composer6, i);
            case 6:
                Composer composer7 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiMessageKt.invokeInlineInformativePreview(this.value, composer7, i);
            case 7:
                Composer composer8 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiMessageKt.invokeMultilineInformativeDismissPreview(this.value, composer8, i);
            case 8:
                Composer composer9 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiMessageKt.invokeMultilinePositiveButtonPreview(this.value, composer9, i);
            case 9:
                Composer composer10 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                // Index 9 begins the FujiModalKt range, which runs through index 21.
                return FujiModalKt.textLinkPreviewRecompose(this.value, composer10, i);
            case 10:
                Composer composer11 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiModalKt.fullPreviewRecompose(this.value, composer11, i);
            case 11:
                Composer composer12 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiModalKt.imageAndTextLinkPreviewRecompose(this.value, composer12, i);
            case 12:
                Composer composer13 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiModalKt.informativeListPreviewRecompose(this.value, composer13, i);
            case 13:
                Composer composer14 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiModalKt.multipleContentPreviewRecompose(this.value, composer14, i);
            case 14:
                Composer composer15 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiModalKt.primaryButtonPreviewRecompose(this.value, composer15, i);
            case 15:
                Composer composer16 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiModalKt.imagePreviewRecompose(this.value, composer16, i);
            case 16:
                Composer composer17 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiModalKt.imageAndButtonsPreviewRecompose(this.value, composer17, i);
            case 17:
                Composer composer18 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiModalKt.secondaryButtonPreviewRecompose(this.value, composer18, i);
            case 18:
                Composer composer19 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiModalKt.buttonsPreviewRecompose(this.value, composer19, i);
            case 19:
                Composer composer20 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiModalKt.textLinkAndButtonsPreviewRecompose(this.value, composer20, i);
            case 20:
                Composer composer21 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiModalKt.thumbnailPreviewRecompose(this.value, composer21, i);
            case 21:
                Composer composer22 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiModalKt.basicPreviewRecompose(this.value, composer22, i);
            case 22:
                Composer composer23 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                // Indexes 22 to 25 reach FujiPendingKt, in the order high, highest, low, medium.
                return FujiPendingKt.previewHigh(this.value, composer23, i);
            case 23:
                Composer composer24 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiPendingKt.previewHighest(this.value, composer24, i);
            case 24:
                Composer composer25 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiPendingKt.previewLow(this.value, composer25, i);
            case 25:
                Composer composer26 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiPendingKt.previewMedium(this.value, composer26, i);
            case 26:
                Composer composer27 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                // Index 26 is the only snackbar target.
                return FujiSnackbarKt.refreshFujiSnackBarPreview(this.value, composer27, i);
            case 27:
                Composer composer28 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                // Indexes 27, 28 and the default branch reach FujiSuggestionKt.
                return FujiSuggestionKt.recomposePreviewFilledSmallImageLeftArrowRight(this.value, composer28, i);
            case 28:
                Composer composer29 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiSuggestionKt.recomposePreviewInverseLargeIconLeftChevronRight(this.value, composer29, i);
            // Catches index 29 and every unmatched value, negatives included. An out-of-range
            // index therefore recomposes the inverse small icon suggestion preview rather than
            // throwing.
            default:
                Composer composer30 = (Composer) obj;
                i = ((Integer) obj2).intValue();
                return FujiSuggestionKt.recomposePreviewInverseSmallIconLeftChevronRight(this.value, composer30, i);
        }
    }
}
