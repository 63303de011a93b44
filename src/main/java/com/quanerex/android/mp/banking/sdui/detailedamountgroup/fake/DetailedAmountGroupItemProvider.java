/*
 * Feeds Compose previews a single list that holds the three sample items, so each preview using
 * this provider renders once with all three in one group.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Provider for DetailedAmountGroupItem list preview parameters.
 */
public final class DetailedAmountGroupItemProvider implements PreviewParameterProvider<List<DetailedAmountGroupItem>> {

    /**
     * The sequence has one element, a three-item list; each extra list added here yields one more
     * preview run. Reading the fakes forces their static fields to be set first.
     */
    public final Sequence<List<DetailedAmountGroupItem>> items = SequencesKt.sequenceOf(
            CollectionsKt.listOf(
                    DetailedAmountGroupFakes.nuItem,
                    DetailedAmountGroupFakes.connectBankItem,
                    DetailedAmountGroupFakes.itauItem
            )
    );

    @Override
    public final Sequence<List<DetailedAmountGroupItem>> getValues() {
        return items;
    }
}
