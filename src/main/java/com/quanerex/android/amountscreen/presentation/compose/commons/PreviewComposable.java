/*
 * Replays one preview composable of the amount screen when Compose re-invokes it, with the int
 * given at construction choosing among 29 numbered cases plus a default. Most cases hand the
 * stored changed mask raw to a helper and return its result. The rest set bit 0, pass the mask
 * through updateChangedFlags, call the preview directly and return Unit.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.amountscreen.presentation.compose.section.AmountScreenKt;
import com.quanerex.android.amountscreen.presentation.compose.section.advance.AmountScreenAdvanceKt;
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.CustomAmountFieldKt;
import com.quanerex.android.amountscreen.presentation.compose.section.body.currencyselector.CurrencySelectorKt;
import com.quanerex.android.amountscreen.presentation.compose.section.body.preset.AmountScreenTagChoiceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry for the previews, selected by {@code kind}.
 */
public final class PreviewComposable implements Function2 {
    /**
     * Changed mask from the original call; it is never altered in place, only read on each invoke.
     */
    public final int changedBits;
    /**
     * Any value outside 0 to 28, including negatives, falls through to the tag choice preview.
     */
    public final int kind;

    /**
     * The constructor takes the mask before the kind; passing them swapped would select the
     * preview by the mask value.
     */
    public PreviewComposable(int changed, int kind) {
        this.kind = kind;
        this.changedBits = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) p1;
        // p2 is cast to Integer before any case runs, so any other type fails first; the per-case
        // getClass() or intValue() then fails on null.
        Integer num = (Integer) p2;
        switch (i) {
            case 0:
                num.getClass();
                // Raw-mask cases like this one leave any flag adjustment to the helper and return
                // whatever it returns.
                return AmountScreenButtonKt.AmountScreenButtonCompletePreviewHost(composer, this.changedBits);
            case 1:
                num.intValue();
                // The mask is adjusted here: a stored 0 becomes 1 and a stored 2 becomes 3 before
                // updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Cases 1 to 4 each render one modal preview variant and share the same flag
                // handling.
                AmountScreenModalKt.FujiModalIllustrationPreview(composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                int thumbnailFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AmountScreenModalKt.FujiModalThumbnailPreview(composer, thumbnailFlags);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                int noneFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AmountScreenModalKt.FujiModalNonePreview(composer, noneFlags);
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                int imageFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AmountScreenModalKt.FujiModalImagePreview(composer, imageFlags);
                return Unit.INSTANCE;
            case 5:
                num.getClass();
                // Case 5 returns to the raw-mask form, as do all later cases except 6.
                return FeedBackPositivePreviewKt.invokePreview(composer, this.changedBits);
            case 6:
                num.intValue();
                int screenFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Case 6 renders the full screen preview and is the last case that adjusts the
                // mask itself.
                AmountScreenKt.AmountScreenPreview(composer, screenFlags);
                return Unit.INSTANCE;
            case 7:
                num.getClass();
                // Cases 7 to 13 each render one state of the advance section preview.
                return AmountScreenAdvanceKt.previewNoAmount(composer, this.changedBits);
            case 8:
                num.getClass();
                return AmountScreenAdvanceKt.previewNull(composer, this.changedBits);
            case 9:
                num.getClass();
                return AmountScreenAdvanceKt.previewSuccess(composer, this.changedBits);
            case 10:
                num.getClass();
                return AmountScreenAdvanceKt.previewError(composer, this.changedBits);
            case 11:
                num.getClass();
                return AmountScreenAdvanceKt.previewWarning(composer, this.changedBits);
            case 12:
                num.getClass();
                return AmountScreenAdvanceKt.previewEmptyText(composer, this.changedBits);
            case 13:
                num.getClass();
                return AmountScreenAdvanceKt.previewInformative(composer, this.changedBits);
            case 14:
                num.getClass();
                // Cases 14 to 26 each render one amount field preview configuration.
                return CustomAmountFieldKt.renderPreviewAmountFieldReadOnly(composer, this.changedBits);
            case 15:
                num.getClass();
                return CustomAmountFieldKt.renderPreviewAmountFieldWithDecimals(composer, this.changedBits);
            case 16:
                num.getClass();
                return CustomAmountFieldKt.renderPreviewAmountFieldIntegerOnly(composer, this.changedBits);
            case 17:
                num.getClass();
                return CustomAmountFieldKt.renderPreviewAmountFieldWithSuffix(composer, this.changedBits);
            case 18:
                num.getClass();
                return CustomAmountFieldKt.renderPreviewAmountFieldErrorNoCustomMessage(composer, this.changedBits);
            case 19:
                num.getClass();
                return CustomAmountFieldKt.renderAmountFieldFromDecimalsEmptyPreview(composer, this.changedBits);
            case 20:
                num.getClass();
                return CustomAmountFieldKt.renderPreviewAmountFieldLimited(composer, this.changedBits);
            case 21:
                num.getClass();
                return CustomAmountFieldKt.renderPreviewAmountFieldEmpty(composer, this.changedBits);
            case 22:
                num.getClass();
                return CustomAmountFieldKt.renderPreviewAmountFieldHighAmount(composer, this.changedBits);
            case 23:
                num.getClass();
                return CustomAmountFieldKt.renderAmountFieldFromFractionEmptyPreview(composer, this.changedBits);
            case 24:
                num.getClass();
                return CustomAmountFieldKt.renderPreviewAmountFieldCaution(composer, this.changedBits);
            case 25:
                num.getClass();
                return CustomAmountFieldKt.renderPreviewAmountFieldError(composer, this.changedBits);
            case 26:
                num.getClass();
                return CustomAmountFieldKt.renderPreviewAmountFieldWithoutDecimals(composer, this.changedBits);
            case 27:
                num.getClass();
                // Cases 27 and 28 render the currency selector preview with three and two options.
                return CurrencySelectorKt.ThreeOptionsPreviewRestart(composer, this.changedBits);
            case 28:
                num.getClass();
                return CurrencySelectorKt.TwoOptionsPreviewRestart(composer, this.changedBits);
            default:
                num.getClass();
                return AmountScreenTagChoiceKt.invokePreview(composer, this.changedBits);
        }
    }
}
