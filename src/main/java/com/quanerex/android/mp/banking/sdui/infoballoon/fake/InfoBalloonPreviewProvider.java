package com.quanerex.android.mp.banking.sdui.infoballoon.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp.banking.sdui.infoballoon.domain.InfoBalloonTooltip;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Feeds the four sample tooltips to Compose previews in a fixed order: surface, informative,
 * caution, then positive. The sequence is built once for each provider instance and returned as it
 * is.
 */
public final class InfoBalloonPreviewProvider implements PreviewParameterProvider<InfoBalloonTooltip> {
    public final Sequence<InfoBalloonTooltip> samples = SequencesKt.sequenceOf(new InfoBalloonTooltip[]{FakeInfoBalloonData.surfaceTooltip, FakeInfoBalloonData.informativeTooltip, FakeInfoBalloonData.cautionTooltip, FakeInfoBalloonData.positiveTooltip});

    @Override
    public final int getCount() {
        // The count is not fixed here. It comes from a library helper that is given this provider,
        // so it follows the samples sequence.
        return androidx.compose.ui.tooling.preview.a.a(this);
    }

    @Override
    public final Sequence<InfoBalloonTooltip> getValues() {
        return this.samples;
    }
}
