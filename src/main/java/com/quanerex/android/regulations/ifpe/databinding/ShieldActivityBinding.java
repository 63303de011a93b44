/*
 * Wraps an inflated LinearLayout root as a view binding without looking up any children; rootView
 * and content both refer to that same root.
 */
package com.quanerex.android.regulations.ifpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.regulations.ifpe.LayoutIds;

public final class ShieldActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout content;

    private ShieldActivityBinding(
        LinearLayout rootView,
        LinearLayout linearLayout) {
        this.rootView = rootView;
        this.content = linearLayout;
    }

    public static ShieldActivityBinding bind(View view) {
        // Null is rejected here because no child lookup exists that would fail first.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type throws ClassCastException at this cast.
        LinearLayout linearLayout = (LinearLayout) view;
        return new ShieldActivityBinding(linearLayout, linearLayout);
    }

    public static ShieldActivityBinding inflate(LayoutInflater inflater) {
        // Inflated detached, with no parent, before binding.
        return bind(inflater.inflate(LayoutIds.regulations_ifpe_shield_activity, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
