/*
 * Bundles many Compose preview bodies into one two-argument Kotlin function chosen by an integer
 * tag. Compose calls invoke with the Composer and an Integer of change flags. The stored kind
 * picks which preview to render, and the stored changed value is passed along with it. Tags 0 to 2
 * go to pending-screen previews, while higher tags go to component previews for accordions,
 * amounts, badges, button groups, cards, content rows and headers.
 */
package com.quanerex.android.mp.pendings.presentation;

import androidx.compose.runtime.Composer;

import com.quanerex.android.mp3.components.accordion.FujiAccordionKt;
import com.quanerex.android.mp3.components.activity.FujiActivityKt;
import com.quanerex.android.mp3.components.amount.discount.FujiDiscountAmountKt;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountKt;
import com.quanerex.android.mp3.components.badge.dot.FujiBadgeDotKt;
import com.quanerex.android.mp3.components.badge.icon.FujiBadgeWithIconKt;
import com.quanerex.android.mp3.components.badge.label.FujiBadgeLabelKt;
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillKt;
import com.quanerex.android.mp3.components.button.group.ButtonGroupKt;
import com.quanerex.android.mp3.components.card.FujiCardKt;
import com.quanerex.android.mp3.components.contentrow.FujiContentRowKt;
import com.quanerex.android.mp3.components.header.FujiHeaderKt;

import kotlin.jvm.functions.Function2;

public final class PendingComponentContent implements Function2 {
    /**
     * Selects the preview branch in invoke: 0 to 28 map to named previews, and anything else,
     * including negatives, falls to the default header preview.
     */
    public final int kind;
    /**
     * Change bits captured at construction and forwarded to whichever preview runs, independent of
     * the flags passed at call time.
     */
    public final int changed;

    public PendingComponentContent(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer; any other types throw ClassCastException on
        // these casts.
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        switch (this.kind) {
            case 0:
                // Calling getClass on flags throws NullPointerException if it is null; these three
                // pending previews take only the composer and the stored changed value, not flags.
                flags.getClass();
                return PendingV2Kt.previewWithoutButton$lambda$2(composer, this.changed);
            case 1:
                flags.getClass();
                return PendingV2Kt.previewSmall$lambda$5(composer, this.changed);
            case 2:
                flags.getClass();
                return PendingV2Kt.previewWithoutProgress$lambda$1(composer, this.changed);
            // From here each branch forwards changed, composer and flags to a component preview
            // and returns whatever that preview returns.
            case 3:
                return FujiAccordionKt.invokePreviewAccordionWithThumbnail(this.changed, composer, flags);
            case 4:
                return FujiAccordionKt.invokePreviewAccordionWithIconAndDescription(this.changed, composer, flags);
            case 5:
                return FujiAccordionKt.invokePreviewSimpleAccordion(this.changed, composer, flags);
            case 6:
                return FujiActivityKt.recomposeFujiActivityPreview(this.changed, composer, flags);
            case 7:
                return FujiDiscountAmountKt.invokeFujiDiscountAmountPreview(this.changed, composer, flags);
            case 8:
                return FujiMoneyAmountKt.invokeFujiMoneyAmountPreview(this.changed, composer, flags);
            case 9:
                return FujiBadgeDotKt.invokeDotPreview(this.changed, composer, flags);
            case 10:
                return FujiBadgeWithIconKt.invokeIconPreview(this.changed, composer, flags);
            case 11:
                return FujiBadgeLabelKt.previewContent(this.changed, composer, flags);
            case 12:
                return FujiBadgePillKt.invokePreview(this.changed, composer, flags);
            // Tags 13 through 19 all dispatch into ButtonGroupKt, one preview method each.
            case 13:
                return ButtonGroupKt.invokeThreeButtonsHorizontalPreview(this.changed, composer, flags);
            case 14:
                return ButtonGroupKt.invokeOneButtonVerticalPreview(this.changed, composer, flags);
            case 15:
                return ButtonGroupKt.invokeTwoButtonsHorizontalPreview(this.changed, composer, flags);
            case 16:
                return ButtonGroupKt.invokeDifferentSizesPreview(this.changed, composer, flags);
            case 17:
                return ButtonGroupKt.invokeThreeButtonsVerticalPreview(this.changed, composer, flags);
            case 18:
                return ButtonGroupKt.invokeTwoButtonsVerticalPreview(this.changed, composer, flags);
            case 19:
                return ButtonGroupKt.invokeOneButtonHorizontalPreview(this.changed, composer, flags);
            // Tag 20 is the only card preview; tags 21 to 26 all call FujiContentRowKt update
            // methods.
            case 20:
                return FujiCardKt.fujiCardPreviewLambda(this.changed, composer, flags);
            case 21:
                return FujiContentRowKt.updatePreviewWithOnClick(this.changed, composer, flags);
            case 22:
                return FujiContentRowKt.updatePreviewMessageWithButton(this.changed, composer, flags);
            case 23:
                return FujiContentRowKt.updatePreviewMessageWithDescription(this.changed, composer, flags);
            case 24:
                return FujiContentRowKt.updatePreviewSecondary(this.changed, composer, flags);
            case 25:
                return FujiContentRowKt.updatePreviewMessage(this.changed, composer, flags);
            case 26:
                return FujiContentRowKt.updatePreview(this.changed, composer, flags);
            case 27:
                return FujiHeaderKt.recomposeL1ComplexNotCollapsedPreview(this.changed, composer, flags);
            case 28:
                return FujiHeaderKt.recomposeSpecialActionsPreview(this.changed, composer, flags);
            // Reached for tag 29 and for any value outside 0 to 28; for example, kind 42 or -1
            // also renders the L0 default header preview.
            default:
                return FujiHeaderKt.recomposeL0DefaultMultipleActionsPreview(this.changed, composer, flags);
        }
    }
}
