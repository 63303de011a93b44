/*
 * Feeds Compose previews the seven sample scoring cards from ScoringCardSamples, one preview per
 * card.
 */
package com.quanerex.android.mp_home.sections.scoring.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp_home.sections.scoring.domain.ScoringCardModel;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ScoringCardPreviewProvider implements PreviewParameterProvider<ScoringCardModel> {
    public final Sequence<ScoringCardModel> previewValues;

    public ScoringCardPreviewProvider() {
        Sequence<ScoringCardModel> sequenceOf;
        // The previews appear in this order: no score, low, medium, high, illustrated,
        // unavailable, then missing image. Each instance builds a new sequence, but its elements
        // are the shared static samples.
        sequenceOf = SequencesKt.sequenceOf(new ScoringCardModel[]{ScoringCardSamples.noScoreCard, ScoringCardSamples.lowScoreCard, ScoringCardSamples.mediumScoreCard, ScoringCardSamples.highScoreCard, ScoringCardSamples.illustratedScoreCard, ScoringCardSamples.unavailableScoreCard, ScoringCardSamples.missingImageScoreCard});
        this.previewValues = sequenceOf;
    }

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final int getCount() {
        // Delegates to the interface default instead of hard-coding seven.
        return PreviewParameterProvider.super.getCount();
    }

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final Sequence<ScoringCardModel> getValues() {
        return this.previewValues;
    }
}
