/*
 * Binds a layout made of just a RecyclerView root. rootView and recyclerView are the same
 * instance, so either field reaches the same list.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class MulticontentListBinding implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private MulticontentListBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * A null argument throws a NullPointerException with the message "rootView"; otherwise the
     * cast requires the view to be a RecyclerView or a subclass of it.
     */
    public static MulticontentListBinding bind(View view) {
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new MulticontentListBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    public static MulticontentListBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_multicontent_list, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
