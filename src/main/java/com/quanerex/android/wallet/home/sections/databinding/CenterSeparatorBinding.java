/*
 * Binds the center separator layout, whose ConstraintLayout root must contain one required
 * separator line view. inflate creates the layout without a parent, and bind resolves the line or
 * throws a NullPointerException that names the missing ID.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class CenterSeparatorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View separatorLine;

    private CenterSeparatorBinding(ConstraintLayout rootView, View separatorLine) {
        this.rootView = rootView;
        this.separatorLine = separatorLine;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CenterSeparatorBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_sections_center_separator, null, false));
    }

    public static CenterSeparatorBinding bind(View rootView) {
        int i = ViewIds.navigation_center_separator_line;
        // findChildViewById returns null rather than throwing when the ID is not found below the
        // root, so the null check below is the only guard.
        View findViewById = androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
        if (findViewById == null) {
            String resourceName = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CenterSeparatorBinding((ConstraintLayout) rootView, findViewById);
    }
}
