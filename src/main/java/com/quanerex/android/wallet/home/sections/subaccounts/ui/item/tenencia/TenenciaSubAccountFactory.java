/*
 * Builds the view holder for one holdings sub-account row: it creates a TenenciaItemView from the
 * parent's context and wraps it in a TenenciaItemPresenter, which callers receive as a
 * SubaccountViewHolder.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia;

import android.content.Context;
import android.view.ViewGroup;

import com.quanerex.android.wallet.home.sections.subaccounts.core.SubAccountViewHolderFactory;
import com.quanerex.android.wallet.home.sections.subaccounts.core.SubaccountViewHolder;

public final class TenenciaSubAccountFactory implements SubAccountViewHolderFactory {
    @Override
    public final SubaccountViewHolder createViewHolder(ViewGroup parent) {
        // A null parent raises no exception here; the view then receives a null context.
        Context context = parent != null ? parent.getContext() : null;
        TenenciaItemView tenenciaItemView = new TenenciaItemView(context, null, 0, 6, null);
        return new TenenciaItemPresenter(tenenciaItemView);
    }
}
