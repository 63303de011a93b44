/*
 * Supplies the four sample balance card containers from BalanceCardPreviews to Compose previews
 * through PreviewParameterProvider, in this order: available limit, invoice, next invoice and
 * blocked.
 */
package com.quanerex.android.mp_home.sections.creditcard.fake.balancecard;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.BalanceCardContainer;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class BalanceCardPreviewProvider implements PreviewParameterProvider {
    /**
     * The sequence is built once per provider instance, and getValues returns that same object on
     * every call.
     */
    public final Sequence previewValues = SequencesKt.sequenceOf(new BalanceCardContainer[]{BalanceCardPreviews.availableLimitCard, BalanceCardPreviews.invoiceCard, BalanceCardPreviews.nextInvoiceCard, BalanceCardPreviews.blockedCard});

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final int getCount() {
        return androidx.compose.ui.tooling.preview.a.a(this);
    }

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final Sequence getValues() {
        return this.previewValues;
    }
}
