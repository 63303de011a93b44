/*
 * Supplies Compose previews with a one-element sequence that holds the shared sample BankingModel
 * from AccountPreviewSamples.
 */
package com.quanerex.android.mp.banking.presentation.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp.banking.domain.model.BankingModel;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class AccountPreviewProvider implements PreviewParameterProvider<BankingModel> {

    /**
     * The sequence is built once per provider, so every getValues call returns the same sequence
     * over the same static sample object.
     */
    public final Sequence previewSamples = SequencesKt.sequenceOf(AccountPreviewSamples.sampleAccount);

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final Sequence<BankingModel> getValues() {
        return this.previewSamples;
    }

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final int getCount() {
        return androidx.compose.ui.tooling.preview.a.a(this);
    }
}
