/*
 * Supplies the single MultiBalancePreviewData.SAMPLE to Compose preview functions as a parameter
 * sequence.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp.banking.sdui.multibalance.model.MultiBalance;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class MultiBalancePreviewProvider implements PreviewParameterProvider<MultiBalance> {
    /**
     * Each provider instance builds its own sequence, but every sequence wraps the same static
     * sample object.
     */
    public final Sequence<MultiBalance> multiBalances = SequencesKt.sequenceOf(new MultiBalance[]{MultiBalancePreviewData.SAMPLE});

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final int getCount() {
        // The interface default counts the sequence from getValues, so this returns 1.
        return PreviewParameterProvider.DefaultImpls.getCount(this);
    }

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final Sequence<MultiBalance> getValues() {
        return this.multiBalances;
    }
}
