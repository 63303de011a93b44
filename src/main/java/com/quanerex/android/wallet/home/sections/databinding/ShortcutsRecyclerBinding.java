/*
 * Holds a reference to the shortcuts RecyclerView under a caller-supplied root. Only bind is
 * offered, so the caller must supply an existing hierarchy; the root is stored as a plain View
 * without a cast.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.wallet.home.sections.ViewIds;

public final class ShortcutsRecyclerBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView shortcutRecyclerView;

    private ShortcutsRecyclerBinding(View view, RecyclerView recyclerView) {
        this.rootView = view;
        this.shortcutRecyclerView = recyclerView;
    }

    public static ShortcutsRecyclerBinding bind(View view) {
        // The list is required under widget_shortcuts_recyclerview; i keeps that ID for the error
        // message.
        int i = ViewIds.widget_shortcuts_recyclerview;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // The given view is stored as the root without any type check.
            return new ShortcutsRecyclerBinding(view, recyclerView);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
