/*
 * Creates a fresh list adapter on each invoke, pairing an entry click handler with an action
 * handler that share one view holder.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter;

import kotlin.jvm.functions.Function0;

/** Builds an {@link AccountsListAdapter} wired to the view holder; kind selects the handler variant. */
public final class ConfirmAccountViewFactory implements Function0 {
    public final int kind;
    public final EngagementSectionAdapter.EngagementViewHolder viewHolder;

    /**
     * The view holder is captured once and passed to both handlers of every adapter this factory
     * creates.
     */
    public ConfirmAccountViewFactory(EngagementSectionAdapter.EngagementViewHolder engagementViewHolder, int i) {
        this.kind = i;
        this.viewHolder = engagementViewHolder;
    }

    @Override
    public final Object invoke() {
        EngagementSectionAdapter.EngagementViewHolder engagementViewHolder = this.viewHolder;
        // Kind 0 builds both handlers with kind 0, and any other kind builds both with kind 1. The
        // two handlers in one adapter therefore always use the same variant.
        switch (this.kind) {
            case 0:
                int i = EngagementSectionAdapter.EngagementViewHolder.ZERO;
                return new AccountsListAdapter(new AccountEntryClickHandler(engagementViewHolder, 0), new AccountActionHandler(engagementViewHolder, 0));
            default:
                int i2 = EngagementSectionAdapter.EngagementViewHolder.ZERO;
                return new AccountsListAdapter(new AccountEntryClickHandler(engagementViewHolder, 1), new AccountActionHandler(engagementViewHolder, 1));
        }
    }
}
