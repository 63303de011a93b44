/*
 * Gives typed access to the fixed footer view inside an inflated layout: bind looks the child up
 * by id once, and the returned object holds it together with the root.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.summary.view.footer.fixed.FooterFixedView;

public final class FooterFixedBinding implements ViewBinding {

    public final View root;
    public final FooterFixedView footerFixedView;

    private FooterFixedBinding(View root, FooterFixedView footerFixedView) {
        this.root = root;
        this.footerFixedView = footerFixedView;
    }

    public static FooterFixedBinding bind(View view) {
        int id = PayersViewIds.footer_fixed_view;
        // The cast throws ClassCastException if ViewBindings.findChildViewById returns something other than a
        // FooterFixedView.
        FooterFixedView footerFixedView = (FooterFixedView) ViewBindings.findChildViewById(view, id);
        // A null result means no descendant of the view carries the id; getResourceName turns the
        // numeric id into its resource name, so the message points at the missing layout entry.
        if (footerFixedView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new FooterFixedBinding(view, footerFixedView);
    }

    @Override
    public View getRoot() { return root; }
}
