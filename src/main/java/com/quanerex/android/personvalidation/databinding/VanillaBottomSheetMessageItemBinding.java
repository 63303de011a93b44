/*
 * Wraps a layout that is a single text view, used as one message row. bind casts the given view
 * directly, with no child lookups, and inflate builds that view from its layout resource first.
 */
package com.quanerex.android.personvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.personvalidation.LayoutIds;

public final class VanillaBottomSheetMessageItemBinding implements ViewBinding {
    public final AndesTextView root;

    private VanillaBottomSheetMessageItemBinding(AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.root = andesTextView;
    }

    public static VanillaBottomSheetMessageItemBinding bind(View view) {
        if (view != null) {
            // A non-null view that is not an AndesTextView throws a ClassCastException at the
            // cast.
            return new VanillaBottomSheetMessageItemBinding((AndesTextView) view, (AndesTextView) view);
        }
        // Reached only when view is null, with the message "rootView".
        throw new NullPointerException("rootView");
    }

    public static VanillaBottomSheetMessageItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the returned row is detached until the caller adds it to a
        // container.
        return bind(layoutInflater.inflate(LayoutIds.pv_vanilla_bottom_sheet_message_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
