/*
 * Supplies the three section header samples to Compose previews as a sequence, one preview per
 * sample.
 */
package com.quanerex.android.mp_home.ui.sectionheader.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

// Preview parameters for the section header samples.
public final class SectionHeaderPreviewProvider implements PreviewParameterProvider {

    public final Sequence previews;

    public SectionHeaderPreviewProvider() {
        // Sequence order sets preview order: title with link, title only, then link only.
        previews = SequencesKt.sequenceOf(
                SectionHeaderSamples.titleAndLink,
                SectionHeaderSamples.titleOnly,
                SectionHeaderSamples.linkOnly
        );
    }

    @Override
    public final int getCount() {
        // The count comes from a helper given this provider, not from reading the stored sequence
        // here.
        return androidx.compose.ui.tooling.preview.a.a(this);
    }

    @Override
    public final Sequence getValues() {
        return previews;
    }
}
