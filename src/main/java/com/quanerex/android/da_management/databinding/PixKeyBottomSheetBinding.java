/*
 * Pulls a list and two text views out of a constraint-layout tree; all three are required. bind
 * searches for them in the order list, subtitle, title, and gives up at the first one missing.
 * inflate creates a detached tree and binds it through the same path, so the holder it returns has
 * every field set.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class PixKeyBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final AndesTextView pixKeysSubtitle;
    public final AndesTextView pixKeysTitle;

    private PixKeyBottomSheetBinding(ConstraintLayout rootView, RecyclerView recyclerView, AndesTextView pixKeysSubtitle, AndesTextView pixKeysTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.pixKeysSubtitle = pixKeysSubtitle;
        this.pixKeysTitle = pixKeysTitle;
    }

    /**
     * For example, if both the subtitle and the title are missing, the search stops at the
     * subtitle. The exception names pix_keys_subtitle, and the title id is never looked up.
     */
    public static PixKeyBottomSheetBinding bind(View view) {
        int id = DaManagementIds.da_pix_key_bottom_sheet_recycler_view;
        // Every break leaves this block for the throw below, carrying whichever id was last
        // assigned.
        missing: {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missing;
            }
            // This assignment must stay before the lookup it serves; otherwise a missing subtitle
            // would be reported under the list's id.
            id = DaManagementIds.pix_keys_subtitle;
            AndesTextView pixKeysSubtitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (pixKeysSubtitle == null) {
                break missing;
            }
            // The title is the last check, so reaching the return means every lookup succeeded.
            id = DaManagementIds.pix_keys_title;
            AndesTextView pixKeysTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (pixKeysTitle == null) {
                break missing;
            }
            // The unchecked cast requires the layout root to be a ConstraintLayout.
            return new PixKeyBottomSheetBinding((ConstraintLayout) view, recyclerView, pixKeysSubtitle, pixKeysTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PixKeyBottomSheetBinding inflate(LayoutInflater inflater) {
        // The inflated tree has no parent, so its root ignores its XML layout_ attributes until a
        // caller attaches it somewhere.
        return bind(inflater.inflate(LayoutIds.da_management_fragment_pix_key_bottom_sheet, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
