/*
 * Binds the secure contacts bottom sheet list layout: a ConstraintLayout root holding an actions
 * RecyclerView, which bind requires and inflate supplies from an unattached inflation.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class SecureContactsBottomSheetListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The lookup key is actions, an id that SecureContactsHeaderBinding also requires; each
     * binding searches only its own root.
     */
    public final RecyclerView actions;

    private SecureContactsBottomSheetListBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView actions) {
        this.rootView = root;
        this.actions = actions;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SecureContactsBottomSheetListBinding bind(@NonNull View rootView) {
        // This is a single lookup. If actions is absent, the exception carries its resource name,
        // and the ConstraintLayout cast happens only after the view is found.
        int id = DaManagementIds.actions;
        RecyclerView actions = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (actions == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SecureContactsBottomSheetListBinding((ConstraintLayout) rootView, actions);
    }

    @NonNull
    public static SecureContactsBottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is not attached to any parent, so the caller places getRoot() into its own
        // container.
        return bind(inflater.inflate(LayoutIds.da_management_secure_contacts_bottom_sheet_list, null, false));
    }
}
