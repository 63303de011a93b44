/*
 * Builds the view holder for one sub-account row: it creates an FtuItemView from the parent's
 * context and wraps that view in an FtuItemPresenter, which callers receive as a
 * SubaccountViewHolder.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.item.ftu;

import android.content.Context;
import android.view.ViewGroup;

import com.quanerex.android.wallet.home.sections.subaccounts.core.SubAccountViewHolderFactory;
import com.quanerex.android.wallet.home.sections.subaccounts.core.SubaccountViewHolder;

public final class FtuSubAccountFactory implements SubAccountViewHolderFactory {
    @Override
    public final SubaccountViewHolder createViewHolder(ViewGroup parent) {
        // A null parent raises no exception here; the view then receives a null context.
        Context context = parent != null ? parent.getContext() : null;
        FtuItemView ftuItemView = new FtuItemView(context, null, 0, 6, null);
        return new FtuItemPresenter(ftuItemView);
    }
}
