/*
 * Routes one stored variant number to a single Compose preview call, so one Function2 class can
 * stand in for many preview bodies. invoke receives the Composer and a changed value, switches on
 * variant, and forwards the composer plus the stored changedFlags to the chosen preview. Variants
 * 0 to 28 each map to their own preview, and every other value, such as 29 or -1, lands in the
 * default branch. Both fields are final, so an instance behaves the same on every invocation.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile.UploadFileContentKt;
import com.quanerex.android.remedy.landingx.composables.SimpleLandingContentKt;
import com.quanerex.android.remedy.widgetsx.LinkableLabelXKt;
import com.quanerex.android.security.security_ui.feedbackIcon.assets.FeedbackCautionAssets;
import com.quanerex.android.security.security_ui.feedbackIcon.assets.FeedbackIconAssets;
import com.quanerex.android.security.security_ui.feedbackIcon.assets.FeedbackNegativeAssets;
import com.quanerex.android.security.security_ui.reauth.presentation.compose.ui.screen.ReauthShieldScreenKt;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose.BarcodeScannerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    // Selects which composable this instance invokes.
    public final int variant;
    /**
     * These flags are passed on to the preview. Only the default branch adds the lowest bit before
     * updateChangedFlags; the numbered cases forward the value untouched.
     */
    public final int changedFlags;

    /**
     * Flags come first and the variant second, the reverse of the field order, so new
     * ComposableDispatcher(0, 5) selects variant 5 with flags 0.
     */
    public ComposableDispatcher(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            // Catches every variant outside 0 to 28. It ORs 1 into the stored flags before
            // updateChangedFlags, so flags 0 become 1, setting the lowest bit that Compose reads
            // as a forced call. It then returns Unit itself rather than a callee result.
            default: {
                ((Integer) changedArg).intValue();
                BarcodeScannerScreenKt.BarcodeScannerPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Cases 28 down to 21 reach previews in other feature packages, and each returns the
            // callee's result directly.
            case 28: {
                return ReauthShieldScreenKt.ReauthShieldHeaderSectionRecompose(composer, this.changedFlags);
            }
            case 27: {
                return FeedbackIconAssets.invokePreview(composer, this.changedFlags);
            }
            case 26: {
                return FeedbackNegativeAssets.PreviewWithChangedFlags(composer, this.changedFlags);
            }
            case 25: {
                return FeedbackCautionAssets.PreviewWithChangedFlags(composer, this.changedFlags);
            }
            case 24: {
                return LinkableLabelXKt.emptyPreviewContent(composer, this.changedFlags);
            }
            case 23: {
                return LinkableLabelXKt.complexPreviewContent(composer, this.changedFlags);
            }
            case 22: {
                return LinkableLabelXKt.previewContent(composer, this.changedFlags);
            }
            case 21: {
                return SimpleLandingContentKt.previewSimpleLandingContent(composer, this.changedFlags);
            }
            case 20: {
                return UploadFileContentKt.previewWithFiles(composer, this.changedFlags);
            }
            case 19: {
                return UploadFileContentKt.previewWithCheckbox(composer, this.changedFlags);
            }
            case 18: {
                return UploadFileContentKt.previewWithError(composer, this.changedFlags);
            }
            // Cases 17 down to 0 reach previews of this package's input form components.
            case 17: {
                return InputFormTextFieldWithPrefixKt.previewCountryCode(composer, this.changedFlags);
            }
            case 16: {
                return InputFormTextFieldKt.previewWithDescription(composer, this.changedFlags);
            }
            case 15: {
                return InputFormTextFieldKt.previewError(composer, this.changedFlags);
            }
            case 14: {
                return InputFormTextFieldKt.previewDisabled(composer, this.changedFlags);
            }
            case 13: {
                return InputFormTextFieldKt.previewEmail(composer, this.changedFlags);
            }
            case 12: {
                return InputFormTextFieldKt.previewNumber(composer, this.changedFlags);
            }
            case 11: {
                return InputFormTextFieldKt.previewWithValue(composer, this.changedFlags);
            }
            case 10: {
                return InputFormTextFieldKt.previewEmpty(composer, this.changedFlags);
            }
            case 9: {
                return InputFormSubtitleKt.previewDynamic(composer, this.changedFlags);
            }
            case 8: {
                return InputFormSubtitleKt.previewDynamicCounter3(composer, this.changedFlags);
            }
            case 7: {
                return InputFormSubtitleKt.previewWithDescription(composer, this.changedFlags);
            }
            case 6: {
                return InputFormSubtitleKt.previewTitleOnly(composer, this.changedFlags);
            }
            case 5: {
                return InputFormRadioButtons.invokeSelectedPreview(composer, this.changedFlags);
            }
            case 4: {
                return InputFormRadioButtons.invokeUnselectedPreview(composer, this.changedFlags);
            }
            case 3: {
                return InputFormRadioButtons.invokeGroupContextPreview(composer, this.changedFlags);
            }
            case 2: {
                return InputFormRadioButtons.invokeLongDescriptionPreview(composer, this.changedFlags);
            }
            case 1: {
                return InputFormRadioButtons.invokeWithDescriptionSelectedPreview(composer, this.changedFlags);
            }
            case 0: {
                return InputFormRadioButtons.invokeWithDescriptionPreview(composer, this.changedFlags);
            }
        }
    }
}
