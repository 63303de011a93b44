/*
 * Feeds preview tooling a fixed sequence of sample bottom sheet responses built from fake
 * constants.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.data.BottomSheetResponse;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Preview parameter provider that supplies sample BottomSheetResponse instances
 * for @Preview annotations.
 */
public final class BottomSheetPreviewProvider implements PreviewParameterProvider<BottomSheetResponse> {

    /**
     * Built once in the constructor; getValues hands back this same sequence object on every call
     * rather than building a new one.
     */
    public final Sequence<BottomSheetResponse> sampleResponses;

    @Override
    public int getCount() {
        return androidx.compose.ui.tooling.preview.a.a(this);
    }

    @Override
    public Sequence<BottomSheetResponse> getValues() {
        return sampleResponses;
    }

    public BottomSheetPreviewProvider() {
        super();

        // Previews see the samples in this order: complete, no title, second level, then minimal,
        // which makes four values in total.
        this.sampleResponses = SequencesKt.sequenceOf(new BottomSheetResponse[] { FakeBottomSheetResponses.completeSheet, FakeBottomSheetResponses.noTitleSheet, FakeBottomSheetResponses.secondLevelSheet, FakeBottomSheetResponses.minimalSheet });
    }
}
