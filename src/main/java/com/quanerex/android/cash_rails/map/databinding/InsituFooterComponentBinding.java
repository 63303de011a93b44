/*
 * Binds the footer layout, which has one required text view under a FrameLayout root. inflate
 * builds the tree without a parent and passes it to bind, which either returns the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.map.ResourceIds;
import com.quanerex.android.cash_rails.map.ViewIds;

public final class InsituFooterComponentBinding implements ViewBinding {
    
    public final FrameLayout root;
    
    public final AndesTextView footerLabel;

    private InsituFooterComponentBinding(
            FrameLayout root,
            AndesTextView footerLabel
    ) {
        this.root = root;
        this.footerLabel = footerLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static InsituFooterComponentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ResourceIds.cash_rails_map_insitu_footer_component, null, false));
    }

    public static InsituFooterComponentBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.tv_footer_label;
            // This is the only lookup, so the id in the error message can only be the footer
            // label's.
            AndesTextView footerLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerLabel == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a root of another type fails here with
            // ClassCastException rather than with the missing-view error.
            return new InsituFooterComponentBinding((FrameLayout) rootView, footerLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
