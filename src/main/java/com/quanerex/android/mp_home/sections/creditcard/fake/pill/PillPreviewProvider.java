/*
 * Supplies Compose preview tooling with four sample pills, one for each pill layout, taken from
 * the shared PillSamples constants and returned through getValues.
 */
package com.quanerex.android.mp_home.sections.creditcard.fake.pill;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp_home.sections.creditcard.domain.pill.Pill;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class PillPreviewProvider implements PreviewParameterProvider {

    /**
     * Built once for each provider instance from the shared PillSamples objects, in the order
     * icon-and-label, icon-only, label-only, long-label; getValues hands back this same sequence
     * in that order.
     */
    public final Sequence<Pill> pills;

    public PillPreviewProvider() {
        Sequence<Pill> samples;
        samples = SequencesKt.sequenceOf(new Pill[]{PillSamples.pillIconAndLabel, PillSamples.pillIconOnly, PillSamples.pillLabelOnly, PillSamples.pillLongLabel});
        this.pills = samples;
    }

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final int getCount() {
        return androidx.compose.ui.tooling.preview.a.a(this);
    }

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final Sequence<Pill> getValues() {
        return this.pills;
    }
}
