/*
 * Binds a constraint-layout screen that must contain a bottom sheet and a RecyclerView, and
 * exposes the root under two fields. bind checks for the bottom sheet first, then casts the root,
 * then checks for the list; the first missing id is reported by resource name. inflate builds a
 * detached tree and binds it through the same steps.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class SecureContactsHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesBottomSheet bottomSheet;
    /**
     * This field is the same object as rootView, because bind passes the cast root for both.
     */
    public final ConstraintLayout layout;
    public final RecyclerView secureContactsSection;

    private SecureContactsHomeBinding(ConstraintLayout rootView, AndesBottomSheet bottomSheet, ConstraintLayout layout, RecyclerView secureContactsSection) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.layout = layout;
        this.secureContactsSection = secureContactsSection;
    }

    public static SecureContactsHomeBinding bind(View view) {
        // The bottom sheet id is andes_bottom_sheet, which differs from the field name
        // bottomSheet.
        int id = DaManagementIds.andes_bottom_sheet;
        missing: {
            AndesBottomSheet bottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(view, id);
            if (bottomSheet == null) {
                break missing;
            }
            // The cast comes after the bottom sheet check. A tree missing the sheet therefore
            // fails with NullPointerException before a wrong root type could cause
            // ClassCastException.
            ConstraintLayout layout = (ConstraintLayout) view;
            // The id secureContactsSection matches the field name and is looked up beneath the
            // root like the sheet.
            id = DaManagementIds.secureContactsSection;
            RecyclerView secureContactsSection = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (secureContactsSection == null) {
                break missing;
            }
            // layout is passed twice, once as the root and once as the layout field, so both
            // references point to the same view.
            return new SecureContactsHomeBinding(layout, bottomSheet, layout, secureContactsSection);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SecureContactsHomeBinding inflate(LayoutInflater inflater) {
        // The tree is inflated without a parent, so the caller must attach getRoot() before the
        // root's size and position come from a container.
        return bind(inflater.inflate(LayoutIds.activity_secure_contacts_home, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
