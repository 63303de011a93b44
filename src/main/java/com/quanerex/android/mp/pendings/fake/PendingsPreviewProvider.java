/*
 * Supplies the two sample pending models, the one-item sample first and then the three-item one,
 * as Compose preview parameters. They come from a sequence built once per provider instance.
 */
package com.quanerex.android.mp.pendings.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp.pendings.domain.model.PendingModel;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class PendingsPreviewProvider implements PreviewParameterProvider<PendingModel> {

    public final Sequence sequence = SequencesKt.sequenceOf(FakePendings.onePending, FakePendings.threePendings);

    @Override
    public final int getCount() {
        return androidx.compose.ui.tooling.preview.a.a(this);
    }

    @Override
    public final Sequence getValues() {
        // Returns the same sequence object on every call rather than building a new one.
        return sequence;
    }
}
