/*
 * Maps an integer index to one of thirty preview composables across the selector screen and
 * several challenge screens, so one class can stand for many preview lambdas. The index and a
 * change mask are fixed at construction. invoke receives the Composer and an integer from the
 * caller, ignores that integer, and forwards the Composer with the stored mask to the chosen
 * preview.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.body;

import androidx.compose.runtime.Composer;

import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.body.item.ItemContentKt;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.footer.SelectorFooterContentKt;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.header.SelectorHeaderContentKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.BlockerFeedbackScreens;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ChallengeBaseScreenKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.KycOptionsContentPreviews;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.KycOptionsListContentKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.MultipleOptionsContentKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.OptionsContentKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.OptionsListContentKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.RemedyHeaderComposableKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ToolBarComposableKt;
import com.quanerex.android.remedy.challenges.fragmentsx.InputFormDialogXKt;

import kotlin.jvm.functions.Function2;

/**
 * Calls the preview composable chosen by index with the captured change flags.
 */
public final class BodyComposableDispatcher implements Function2 {
    /**
     * Passed unchanged to every preview as its changed argument.
     */
    public final int $$changed;
    /**
     * Selects the preview in invoke(); values 0 to 28 have their own case and all others fall to
     * the default.
     */
    public final int index;

    /**
     * Argument order is mask first, index second, the reverse of the field order, so swapping them
     * at a call site silently picks another preview.
     */
    public BodyComposableDispatcher(int i, int i2) {
        this.index = i2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = this.$$changed;
        switch (i) {
            case 0:
                // Indexes 0 to 3 cover the selector's body, item, footer and header previews.
                return SelectorBodyContentKt.previewSelectorBodyContent(composer, changed);
            case 1:
                return ItemContentKt.previewItemContent(composer, changed);
            case 2:
                return SelectorFooterContentKt.previewSelectorFooterContent(composer, changed);
            case 3:
                return SelectorHeaderContentKt.previewSelectorHeaderContent(composer, changed);
            case 4:
                // Indexes 4 and 5 show the input form dialog in edit and add mode.
                return InputFormDialogXKt.previewInputFormDialogXEditMode(composer, changed);
            case 5:
                return InputFormDialogXKt.previewInputFormDialogXAddMode(composer, changed);
            case 6:
                // Indexes 6 to 9 cover blocker and feedback screens, each without and with a
                // button.
                return BlockerFeedbackScreens.previewBlockerScreen(composer, changed);
            case 7:
                return BlockerFeedbackScreens.previewBlockerScreenWithButton(composer, changed);
            case 8:
                return BlockerFeedbackScreens.previewFeedbackScreen(composer, changed);
            case 9:
                return BlockerFeedbackScreens.previewFeedbackScreenWithButton(composer, changed);
            case 10:
                // Index 10 is the challenge base screen.
                return ChallengeBaseScreenKt.previewChallengeBaseScreen(composer, changed);
            case 11:
                // Indexes 11 to 14 cover KYC option previews, including selected and disabled
                // lists.
                return KycOptionsContentPreviews.previewKycOptionsContent(composer, changed);
            case 12:
                return KycOptionsListContentKt.previewKycOptionsList(composer, changed);
            case 13:
                return KycOptionsListContentKt.previewKycOptionsListSelected(composer, changed);
            case 14:
                return KycOptionsListContentKt.previewKycOptionsListDisabled(composer, changed);
            case 15:
                // Indexes 15 to 18 cover multiple-option states: default, selected, disabled and
                // with an error.
                return MultipleOptionsContentKt.previewMultipleOptionsContent(composer, changed);
            case 16:
                return MultipleOptionsContentKt.previewMultipleOptionsSelected(composer, changed);
            case 17:
                return MultipleOptionsContentKt.previewMultipleOptionsDisabled(composer, changed);
            case 18:
                return MultipleOptionsContentKt.previewMultipleOptionsWithError(composer, changed);
            case 19:
                // Indexes 19 to 24 cover option content, an option list and its expanded form, and
                // three remedy header variants.
                return OptionsContentKt.previewOptionsContent(composer, changed);
            case 20:
                return OptionsListContentKt.previewOptionsListContent(composer, changed);
            case 21:
                return OptionsListContentKt.previewOptionsListContentExpanded(composer, changed);
            case 22:
                return RemedyHeaderComposableKt.previewRemedyHeaderComposable(composer, changed);
            case 23:
                return RemedyHeaderComposableKt.previewRemedyHeaderWithClose(composer, changed);
            case 24:
                return RemedyHeaderComposableKt.previewRemedyHeaderMinimal(composer, changed);
            case 25:
                // Indexes 25 to 28 cover toolbar variants.
                return ToolBarComposableKt.previewWithCloseButton(composer, changed);
            case 26:
                return ToolBarComposableKt.previewSimpleBackButton(composer, changed);
            case 27:
                return ToolBarComposableKt.previewWithBackAndClose(composer, changed);
            case 28:
                return ToolBarComposableKt.previewCompleteConfiguration(composer, changed);
            default:
                // Index 29 and every index outside 0 to 28, negative ones included, land here, so
                // a bad index shows the help-icon toolbar instead of failing.
                return ToolBarComposableKt.previewWithHelpIcon(composer, changed);
        }
    }
}
