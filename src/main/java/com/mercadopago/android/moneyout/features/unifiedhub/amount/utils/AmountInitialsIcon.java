/*
 * Turns a text into an initials icon for the checkout review response. The text is trimmed, split
 * and passed through a filter and a map, and at most two of the resulting pieces form the icon's
 * text. The icon's type is fixed to "initials", and its three colors are copied from the card
 * collector's icon.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.utils;

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.snackbar.SnackBarDispatchLambda;
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class AmountInitialsIcon {
    public static TransferCheckoutReviewAndConfirmResponse.Header header;

    // Builds an "initials" icon from the space-separated words of the text, using the collector's icon colors.
    public static final TransferCheckoutReviewAndConfirmResponse.Icon buildInitialsIcon(String str, FormResponse.CardCollector cardCollector) {
        TransferCheckoutReviewAndConfirmResponse.Icon backgroundIcon;
        TransferCheckoutReviewAndConfirmResponse.Icon foregroundIcon;
        TransferCheckoutReviewAndConfirmResponse.Icon borderIcon;
        // cardCollector must not be null, because getIcon() is called on it once for each color.
        // When getIcon() returns null, the background, foreground and border colors each become
        // null instead of failing. The take(..., 2) step caps the pieces at two, so a name with
        // three kept words contributes only the first two.
        return new TransferCheckoutReviewAndConfirmResponse.Icon(SequencesKt.c(SequencesKt.take(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence(StringsKt.S(StringsKt.trim(str).toString(), new String[]{" "}, 0, 6)), new SnackBarDispatchLambda(8)), new SnackBarDispatchLambda(9)), 2), "", null, 62), "initials", (backgroundIcon = cardCollector.getIcon()) != null ? backgroundIcon.getBackgroundColor() : null, (foregroundIcon = cardCollector.getIcon()) != null ? foregroundIcon.getForegroundColor() : null, (borderIcon = cardCollector.getIcon()) != null ? borderIcon.getBorderColor() : null);
    }
}
