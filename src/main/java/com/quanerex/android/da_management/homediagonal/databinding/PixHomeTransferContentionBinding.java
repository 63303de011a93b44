/*
 * Binds an already inflated contention view by looking up its badge icon pill and its title text
 * view under the given root, and fails at once if either is absent. Callers pass a root they
 * inflated elsewhere, since there is no inflate method here, and then reach the root through
 * getRoot and the text through the title field.
 */
package com.quanerex.android.da_management.homediagonal.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.homediagonal.ViewIds;

public final class PixHomeTransferContentionBinding implements ViewBinding {
    public final View rootView;

    public final AndesTextView title;

    private PixHomeTransferContentionBinding(View rootView, AndesBadgeIconPill badge, AndesTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in a fixed order, badge first, so when both views are missing the exception
     * names the badge ID.
     */
    public static PixHomeTransferContentionBinding bind(View rootView) {
        int id;
        
        id = ViewIds.pht_contention_icon;
        AndesBadgeIconPill badge = (AndesBadgeIconPill) ViewBindings.findChildViewById(rootView, id);
        if (badge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        
        id = ViewIds.pht_contention_title;
        AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new PixHomeTransferContentionBinding(rootView, badge, title);
    }
}
