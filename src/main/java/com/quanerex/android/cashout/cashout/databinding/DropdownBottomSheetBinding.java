/*
 * Binds the views of the dropdown bottom-sheet layout into typed public fields. inflate builds the
 * layout with no parent and hands its root to bind. bind looks up each required child by id in a
 * fixed order, and either returns a binding holding them all or throws on the first one that is
 * missing.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cashout.cashout.CashoutLayouts;
import com.quanerex.android.cashout.cashout.CashoutViewIds;

public final class DropdownBottomSheetBinding implements ViewBinding {
    /**
     * Each field is set once by the private constructor, so these references stay fixed for the
     * life of the binding.
     */
    public final View andesBottomSheetDragIndicator;
    public final AndesTextView description;
    public final RecyclerView list;
    public final LinearLayout rootView;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    /**
     * Private, so the only way to get an instance is through bind, which passes the root view as
     * rootView.
     */
    private DropdownBottomSheetBinding(LinearLayout linearLayout, View view, LinearLayout linearLayout2, AndesTextView andesTextView, RecyclerView recyclerView, AndesTextView andesTextView2, AndesTextView andesTextView3) {
        this.rootView = linearLayout;
        this.andesBottomSheetDragIndicator = view;
        this.description = andesTextView;
        this.list = recyclerView;
        this.subtitle = andesTextView2;
        this.title = andesTextView3;
    }

    public static DropdownBottomSheetBinding bind(View view) {
        int id = CashoutViewIds.andes_bottom_sheet_drag_indicator;
        // findChildViewById searches the descendants of view, not view itself, and returns null
        // when none has the id; a null here sends control to the throw below.
        View dragIndicator = ViewBindings.findChildViewById(view, id);
        if (dragIndicator != null) {
            // The root is cast only after the drag indicator is found, so a root that is not a
            // LinearLayout fails here with ClassCastException rather than the missing-view error.
            LinearLayout linearLayout = (LinearLayout) view;
            id = CashoutViewIds.description;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                id = CashoutViewIds.list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = CashoutViewIds.subtitle;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView2 != null) {
                        id = CashoutViewIds.title;
                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView3 != null) {
                            return new DropdownBottomSheetBinding(linearLayout, dragIndicator, linearLayout, andesTextView, recyclerView, andesTextView2, andesTextView3);
                        }
                    }
                }
            }
        }
        // id holds the last id tried, so the message names the first missing view: if the drag
        // indicator and description are found but list is not, id equals CashoutViewIds.list.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DropdownBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and not attached, so the caller must add getRoot()
        // to a container itself.
        return bind(layoutInflater.inflate(CashoutLayouts.cashout_express_custom_view_dropdown_bottom_sheet, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
