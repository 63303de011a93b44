/*
 * Binds the filter bottom sheet layout. inflate creates the tree without a parent, and bind checks
 * for the title text view and the filter RecyclerView, throwing a NullPointerException that names
 * the first missing ID. The root LinearLayout is stored twice, in rootView (which getRoot returns)
 * and in root, so both fields point at the same view.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.map.MapResourceIds2;
import com.quanerex.android.cash_rails.map.ResourceIds;

public final class FilterBottomSheetBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final RecyclerView filterList;
    public final AndesTextView title;

    private FilterBottomSheetBinding2(LinearLayout linearLayout, AndesTextView andesTextView, LinearLayout linearLayout2, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.root = linearLayout2;
        this.title = andesTextView;
        this.filterList = recyclerView;
    }

    public static FilterBottomSheetBinding2 bind(View view) {
        int i = MapResourceIds2.atv_title;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            // The cast happens only after the title is found, so a root of another type throws
            // ClassCastException here rather than the missing-view error.
            LinearLayout linearLayout = (LinearLayout) view;
            int i2 = MapResourceIds2.rv_filter_container;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i2);
            if (recyclerView != null) {
                // The same LinearLayout is passed both as the root and as the second layout
                // argument.
                return new FilterBottomSheetBinding2(linearLayout, andesTextView, linearLayout, recyclerView);
            }
            // Without this reassignment the error would name atv_title, which was found; copying
            // i2 makes the message name rv_filter_container instead.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FilterBottomSheetBinding2 inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ResourceIds.cash_rails_map_fragment_filter_bottom_sheet, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
