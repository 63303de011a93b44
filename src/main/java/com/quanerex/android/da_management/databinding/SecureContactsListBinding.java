/*
 * Binds the secure contacts list layout: bind requires a contacts RecyclerView, a my_limits
 * ConstraintLayout, its icon and title, and a screen title, all searched from a ConstraintLayout
 * root, and inflate builds the layout unattached for bind. Unlike in CheckCvuBinding or
 * CheckboxTextSectionBinding, the layout field here is a child view and not the root.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class SecureContactsListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView contacts;
    /**
     * This is the my_limits ConstraintLayout found under the root, which is distinct from
     * rootView.
     */
    public final ConstraintLayout layout;
    public final ImageView myLimitsIcon;
    /**
     * Both text fields are AndesTextView, so the casts in bind throw ClassCastException if the
     * layout declares a different type under these ids.
     */
    public final AndesTextView myLimitsTitle;
    public final AndesTextView title;

    private SecureContactsListBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView contacts, @NonNull ConstraintLayout layout, @NonNull ImageView myLimitsIcon, @NonNull AndesTextView myLimitsTitle, @NonNull AndesTextView title) {
        this.rootView = root;
        this.contacts = contacts;
        this.layout = layout;
        this.myLimitsIcon = myLimitsIcon;
        this.myLimitsTitle = myLimitsTitle;
        this.title = title;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SecureContactsListBinding bind(@NonNull View rootView) {
        // Five lookups run in the order contacts, my_limits, my_limits_icon, my_limits_title,
        // title, and id follows each one, so the exception names the first absent view.
        // my_limits_icon and my_limits_title are searched from rootView, not from the my_limits
        // view.
        int id = DaManagementIds.contacts;
        RecyclerView contacts = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (contacts != null) {
            id = DaManagementIds.my_limits;
            ConstraintLayout layout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layout != null) {
                id = DaManagementIds.my_limits_icon;
                ImageView myLimitsIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (myLimitsIcon != null) {
                    id = DaManagementIds.my_limits_title;
                    AndesTextView myLimitsTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (myLimitsTitle != null) {
                        id = DaManagementIds.title;
                        AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The root cast comes last, after every child check passes.
                            return new SecureContactsListBinding((ConstraintLayout) rootView, contacts, layout, myLimitsIcon, myLimitsTitle, title);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SecureContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent; the caller attaches getRoot().
        return bind(inflater.inflate(LayoutIds.da_management_secure_contacts_list, null, false));
    }
}
