/*
 * Supplies the InfoActionFakes samples as Compose preview parameters. getValues returns the stored
 * sequence, and getCount defers to the interface default, which counts that same sequence.
 */
package com.quanerex.android.mp.banking.sdui.infoaction.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp.banking.sdui.infoaction.model.InfoAction;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class InfoActionPreviewProvider implements PreviewParameterProvider<InfoAction> {

    /**
     * Built once per provider instance. The order listed here is the order in which the previews
     * receive the seven samples.
     */
    public final Sequence<InfoAction> infoActions = SequencesKt.sequenceOf(
        InfoActionFakes.depositGuideSpaced,
        InfoActionFakes.depositGuideAlt,
        InfoActionFakes.depositBrazilPrompt,
        InfoActionFakes.depositRateInfo,
        InfoActionFakes.depositGuideAnimated,
        InfoActionFakes.documentPending,
        InfoActionFakes.debitCardRequest
    );

    @Override
    public final int getCount() {
        return PreviewParameterProvider.DefaultImpls.getCount(this);
    }

    @Override
    public final Sequence<InfoAction> getValues() {
        return infoActions;
    }
}
