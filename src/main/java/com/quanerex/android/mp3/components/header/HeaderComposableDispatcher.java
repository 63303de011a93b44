/*
 * Dispatches a Composer call to one of thirty preview functions, picked by the variant given at
 * construction. The targets are spread over FujiHeaderKt and several list-row, main-action,
 * Maxwell-card and message classes. Every target takes the same three arguments, namely the stored
 * changed value, the Composer and the int passed as p2, so this one class serves them all and
 * returns whatever the chosen target returns.
 */
package com.quanerex.android.mp3.components.header;

import androidx.compose.runtime.Composer;

import com.quanerex.android.mp3.components.listrow.contact.ListRowContactKt;
import com.quanerex.android.mp3.components.listrow.informative.ListRowInformativeKt;
import com.quanerex.android.mp3.components.listrow.simple.ListRowSimpleKt;
import com.quanerex.android.mp3.components.mainaction.FujiMainActionKt;
import com.quanerex.android.mp3.components.mainaction.FujiMainActionsKt;
import com.quanerex.android.mp3.components.maxwell.FujiMaxwellCardKt;
import com.quanerex.android.mp3.components.message.FujiMessageKt;

import kotlin.jvm.functions.Function2;

public final class HeaderComposableDispatcher implements Function2 {
    /**
     * Ranges by target: 0–8 go to FujiHeaderKt, 9–13 to ListRowContactKt, 14 to
     * ListRowInformativeKt, 15–21 to ListRowSimpleKt, 22 to FujiMainActionKt, 23–26 to
     * FujiMainActionsKt, 27 to FujiMaxwellCardKt, and 28 and every other value to FujiMessageKt.
     */
    public final int variant;
    /**
     * Passed as the first argument to every target; this class never changes it.
     */
    public final int changed;

    public HeaderComposableDispatcher(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.variant;
        // Both arguments are converted before the switch, so whatever the variant, a non-Composer
        // p1 or a non-Integer p2 throws ClassCastException, and a null p2 throws
        // NullPointerException.
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (i) {
            case 0:
                // Variants 0 to 8 do not follow L0/L1 grouping: the L1 previews sit at 4, 6 and 8,
                // between the L0 ones.
                return FujiHeaderKt.recomposeActionDisplayModesPreview(this.changed, composer, intValue);
            case 1:
                return FujiHeaderKt.recomposeL0DefaultSingleActionPreview(this.changed, composer, intValue);
            case 2:
                return FujiHeaderKt.recomposeL0ComplexSingleActionPreview(this.changed, composer, intValue);
            case 3:
                return FujiHeaderKt.recomposeL0DefaultNoActionsPreview(this.changed, composer, intValue);
            case 4:
                return FujiHeaderKt.recomposeL1DefaultPreview(this.changed, composer, intValue);
            case 5:
                return FujiHeaderKt.recomposeL0ComplexMultipleActionsPreview(this.changed, composer, intValue);
            case 6:
                return FujiHeaderKt.recomposeL1DefaultMultipleActionsPreview(this.changed, composer, intValue);
            case 7:
                return FujiHeaderKt.recomposeL0ComplexNoActionsPreview(this.changed, composer, intValue);
            case 8:
                return FujiHeaderKt.recomposeL1ComplexMultipleActionsPreview(this.changed, composer, intValue);
            case 9:
                return ListRowContactKt.previewContactNeutralNoExtraInfo(this.changed, composer, intValue);
            case 10:
                return ListRowContactKt.previewContactNegativeIconBadge(this.changed, composer, intValue);
            case 11:
                return ListRowContactKt.previewContactInformative(this.changed, composer, intValue);
            case 12:
                return ListRowContactKt.previewContactPositiveBadge(this.changed, composer, intValue);
            case 13:
                return ListRowContactKt.previewContactCautionDisabled(this.changed, composer, intValue);
            case 14:
                return ListRowInformativeKt.invokeListRowInformativeExamples(this.changed, composer, intValue);
            case 15:
                return ListRowSimpleKt.redrawPreviewLeftThumbnailRightTextLinkBadge(this.changed, composer, intValue);
            case 16:
                return ListRowSimpleKt.redrawPreviewLeftIconBadge(this.changed, composer, intValue);
            case 17:
                return ListRowSimpleKt.redrawPreviewRightIconOnly(this.changed, composer, intValue);
            case 18:
                return ListRowSimpleKt.redrawPreviewRightTextLinkOnly(this.changed, composer, intValue);
            case 19:
                return ListRowSimpleKt.redrawPreviewLeftThumbnailRightIconChevron(this.changed, composer, intValue);
            case 20:
                return ListRowSimpleKt.redrawPreviewLeftIconRightText(this.changed, composer, intValue);
            case 21:
                return ListRowSimpleKt.redrawPreviewHeaderDescriptionChevron(this.changed, composer, intValue);
            case 22:
                return FujiMainActionKt.invokeMainActionPreview(this.changed, composer, intValue);
            case 23:
                // The four FujiMainActionsKt previews are numbered one item, three items, more
                // than three, then two items, so the variant number does not track the item count:
                // 26 is the two-item preview.
                return FujiMainActionsKt.updateOneItemPreview(this.changed, composer, intValue);
            case 24:
                return FujiMainActionsKt.updateThreeItemsPreview(this.changed, composer, intValue);
            case 25:
                return FujiMainActionsKt.updateMoreThanThreeItemsPreview(this.changed, composer, intValue);
            case 26:
                return FujiMainActionsKt.updateTwoItemsPreview(this.changed, composer, intValue);
            case 27:
                return FujiMaxwellCardKt.invokePreview(this.changed, composer, intValue);
            case 28:
                return FujiMessageKt.invokeMultilineNegativePreview(this.changed, composer, intValue);
            default:
                // Reached for 29 and for any value outside 0–28, so an unexpected variant runs
                // invokeInlineLongTextPreview instead of failing.
                return FujiMessageKt.invokeInlineLongTextPreview(this.changed, composer, intValue);
        }
    }
}
