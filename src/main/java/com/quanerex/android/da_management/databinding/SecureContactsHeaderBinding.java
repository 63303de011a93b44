/*
 * Binds the secure contacts header layout: bind requires an actions RecyclerView plus title and
 * description TextViews under a ConstraintLayout root, and inflate creates the header unattached
 * for bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class SecureContactsHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * This shares the actions id with SecureContactsBottomSheetListBinding; each binding searches
     * only its own root.
     */
    public final RecyclerView actions;
    public final TextView headerDescription;
    public final TextView headerTitle;

    private SecureContactsHeaderBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView actions, @NonNull TextView headerDescription, @NonNull TextView headerTitle) {
        this.rootView = root;
        this.actions = actions;
        this.headerDescription = headerDescription;
        this.headerTitle = headerTitle;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SecureContactsHeaderBinding bind(@NonNull View rootView) {
        // Views are checked in the order actions, header_description, header_title, and id holds
        // the current lookup. A header missing only its title therefore fails with header_title's
        // resource name.
        int id = DaManagementIds.actions;
        RecyclerView actions = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (actions != null) {
            id = DaManagementIds.header_description;
            TextView headerDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerDescription != null) {
                id = DaManagementIds.header_title;
                TextView headerTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (headerTitle != null) {
                    // The cast to ConstraintLayout comes only after all three views are found, so
                    // a missing child is reported before a wrong root type.
                    return new SecureContactsHeaderBinding((ConstraintLayout) rootView, actions, headerDescription, headerTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SecureContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is left unattached by inflate, and the caller is responsible for adding
        // getRoot() to a parent.
        return bind(inflater.inflate(LayoutIds.da_management_secure_contacts_header, null, false));
    }
}
