/*
 * View binding for the bottom sheet layout. inflate builds the layout without a parent, and bind
 * looks up the description text, the item list and the title text by id. If any of them is
 * missing, bind throws a NullPointerException naming the first missing id. getRoot returns the
 * ConstraintLayout root.
 */
package com.quanerex.android.cash_rails.business_component.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.business_component.BusinessComponentLayouts;
import com.quanerex.android.cash_rails.business_component.ResourceIds;

public final class BottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesTextView descriptionBottomSheet;
    public final RecyclerView itemsBottomSheet;
    public final AndesTextView titleBottomSheet;

    private BottomSheetBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, RecyclerView recyclerView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.descriptionBottomSheet = andesTextView;
        this.itemsBottomSheet = recyclerView;
        this.titleBottomSheet = andesTextView2;
    }

    /**
     * The view must be the layout's root and a ConstraintLayout, because it is cast directly; the
     * ids are searched among its children.
     */
    public static BottomSheetBinding bind(View view) {
        // i always holds the id of the last lookup, so the exception names the view that was not
        // found. For example, if only the title is missing, the message carries the resource name
        // of title_bottom_sheet.
        int i = ResourceIds.description_bottom_sheet;
        AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            i = ResourceIds.items_bottom_sheet;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = ResourceIds.title_bottom_sheet;
                AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (andesTextView2 != null) {
                    return new BottomSheetBinding((ConstraintLayout) view, andesTextView, recyclerView, andesTextView2);
                }
            }
        }
        // Reached only when a lookup returned null; later lookups in the chain are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BottomSheetBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and attachToRoot false mean the caller must add getRoot to a view
        // hierarchy itself.
        return bind(layoutInflater.inflate(BusinessComponentLayouts.cash_rails_business_component_bottom_sheet, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
