/*
 * Holds a single-badge section layout. bind checks that the badge pill child exists under the
 * given ConstraintLayout root and keeps both references, while inflate creates the layout with no
 * parent and hands it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class AndesBadgePillSectionBinding implements ViewBinding {
    public final AndesBadgePill badgePill;
    public final ConstraintLayout root;

    private AndesBadgePillSectionBinding(ConstraintLayout constraintLayout, AndesBadgePill andesBadgePill) {
        this.root = constraintLayout;
        this.badgePill = andesBadgePill;
    }

    /**
     * Throws a NullPointerException naming the bagde id if the badge is absent; a root that is not
     * a ConstraintLayout fails earlier at the cast with a ClassCastException.
     */
    public static AndesBadgePillSectionBinding bind(View view) {
        int i = DaManagementIds.bagde;
        AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, i);
        if (andesBadgePill != null) {
            return new AndesBadgePillSectionBinding((ConstraintLayout) view, andesBadgePill);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passing no parent with attachToRoot false returns the new root unattached, so the caller
     * must add getRoot() to a container.
     */
    public static AndesBadgePillSectionBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.da_management_andes_badge_pill_section, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
