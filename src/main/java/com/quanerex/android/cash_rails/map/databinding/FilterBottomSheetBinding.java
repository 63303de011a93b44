/*
 * Wraps a layout whose ConstraintLayout root holds one AndesBottomSheet; inflate builds it from
 * resources with no parent, and bind returns the pair or throws if the sheet is absent.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;

public final class FilterBottomSheetBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AndesBottomSheet andesBottomSheetFilter;

    private FilterBottomSheetBinding(ConstraintLayout root, AndesBottomSheet andesBottomSheetFilter) {
        this.root = root;
        this.andesBottomSheetFilter = andesBottomSheetFilter;
    }

    public static FilterBottomSheetBinding bind(View view) {
        // Only one child is required, so this single id is the one any failure message reports.
        int id = com.quanerex.android.cash_rails.map.MapResourceIds.andes_bottom_sheet_filter;
        AndesBottomSheet andesBottomSheet = (AndesBottomSheet) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesBottomSheet != null) {
            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new FilterBottomSheetBinding((ConstraintLayout) view, andesBottomSheet);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FilterBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        // The inflated view is left unattached; callers place getRoot() themselves.
        return bind(layoutInflater.inflate(com.quanerex.android.cash_rails.map.ResourceIds.cash_rails_map_filter_bottom_sheet, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
