/*
 * Supplies the five PromoActionPreviewData samples to Compose previews as one parameter sequence.
 */
package com.quanerex.android.mp.banking.sdui.promoaction.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp.banking.sdui.promoaction.model.PromoAction;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class PromoActionPreviewProvider implements PreviewParameterProvider<PromoAction> {
    /**
     * Values come out in this order: FTU_BANNER, ENGAGED, FTU_INTERACTIVE, ENGAGED_CAUTION,
     * FTU_BUTTON.
     */
    public final Sequence<PromoAction> promoActions = SequencesKt.sequenceOf(new PromoAction[]{PromoActionPreviewData.FTU_BANNER, PromoActionPreviewData.ENGAGED, PromoActionPreviewData.FTU_INTERACTIVE, PromoActionPreviewData.ENGAGED_CAUTION, PromoActionPreviewData.FTU_BUTTON});

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final int getCount() {
        // The interface default counts the sequence from getValues, giving 5.
        return PreviewParameterProvider.DefaultImpls.getCount(this);
    }

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final Sequence<PromoAction> getValues() {
        return this.promoActions;
    }
}
