/*
 * Feeds Compose previews a one-element sequence holding the sample secondary card from
 * FujiSampleData.
 */
package com.quanerex.android.mp_home.sections.fujisdui.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FujiWrapperPreviewProvider implements PreviewParameterProvider<FujiSDUIWrapper> {
    /**
     * The element is the shared static wrapper, so every provider instance yields the same object.
     */
    public final Sequence<FujiSDUIWrapper> wrappers = SequencesKt.sequenceOf(new FujiSDUIWrapper[]{FujiSampleData.secondaryCardComplex});

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final int getCount() {
        // Uses the interface's default count rather than a fixed number, so it follows the
        // sequence.
        return PreviewParameterProvider.super.getCount();
    }

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final Sequence<FujiSDUIWrapper> getValues() {
        return this.wrappers;
    }
}
