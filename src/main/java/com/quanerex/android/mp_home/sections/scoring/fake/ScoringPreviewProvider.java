/*
 * Feeds Compose previews the five numeric score chart configs from ScoringPreviewData.
 */
package com.quanerex.android.mp_home.sections.scoring.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ScoringPreviewProvider implements PreviewParameterProvider<NumericScoreChartConfig> {
    public final Sequence<NumericScoreChartConfig> previewValues;

    public ScoringPreviewProvider() {
        Sequence<NumericScoreChartConfig> sequenceOf;
        // The previews appear in the order 275, 9, 980, 500, 3500, which is not sorted. Each
        // instance builds its own sequence over the same shared static configs.
        sequenceOf = SequencesKt.sequenceOf(new NumericScoreChartConfig[]{ScoringPreviewData.score275, ScoringPreviewData.score9, ScoringPreviewData.score980, ScoringPreviewData.score500, ScoringPreviewData.score3500});
        this.previewValues = sequenceOf;
    }

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final int getCount() {
        // Relies on the interface default rather than a hard-coded five.
        return PreviewParameterProvider.super.getCount();
    }

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final Sequence<NumericScoreChartConfig> getValues() {
        return this.previewValues;
    }
}
