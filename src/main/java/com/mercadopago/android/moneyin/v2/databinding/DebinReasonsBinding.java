/*
 * Binds the reasons layout, a LinearLayout root holding one required RecyclerView for the reason
 * list. inflate builds the tree detached and passes it to bind, which returns the binding or
 * throws if that list is absent.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DebinReasonsBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView debinReasonList;

    private DebinReasonsBinding(LinearLayout rootView, RecyclerView debinReasonList) {
        this.rootView = rootView;
        this.debinReasonList = debinReasonList;
    }

    /**
     * With a single lookup, the exception always names debin_reason_list; a root that is not a
     * LinearLayout fails with ClassCastException instead, and the list comes back with no adapter
     * or layout manager set.
     */
    public static DebinReasonsBinding bind(View view) {
        int id = MoneyInViewIds.debin_reason_list;
        RecyclerView debinReasonList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (debinReasonList != null) {
            return new DebinReasonsBinding((LinearLayout) view, debinReasonList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DebinReasonsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.moneyin_v2_debinv2_reasons, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
