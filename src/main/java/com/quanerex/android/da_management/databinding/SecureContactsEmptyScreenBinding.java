/*
 * Binds the secure contacts empty screen layout: bind requires an icon ImageView, a subtitle
 * TextView and a title TextView under a ConstraintLayout root, and inflate produces that layout
 * unattached for bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class SecureContactsEmptyScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The constructor is private, so instances come only from bind, which has already null-checked
     * every argument.
     */
    private SecureContactsEmptyScreenBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = root;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SecureContactsEmptyScreenBinding bind(@NonNull View rootView) {
        // Lookups run icon, subtitle, title, each nested inside the previous success, and id
        // carries the one that failed. So a layout with an icon but no subtitle reports subtitle
        // even if title is also missing.
        int id = DaManagementIds.icon;
        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = DaManagementIds.subtitle;
            TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                id = DaManagementIds.title;
                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The cast waits until all three children are found, so missing views are
                    // reported first.
                    return new SecureContactsEmptyScreenBinding((ConstraintLayout) rootView, icon, subtitle, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SecureContactsEmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent; the caller attaches getRoot().
        return bind(inflater.inflate(LayoutIds.da_management_secure_contacts_empty_screen, null, false));
    }
}
