/*
 * Binds the logout view, a LinearLayout root holding a logout text and an email text. bind finds
 * securityUiLogoutButton and then security_ui_logout_email, and throws with the missing id if
 * either is absent. It exposes the root both as rootView and as container.
 */
package com.quanerex.android.security.security_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.security.security_ui.SecurityUiLayoutIds;
import com.quanerex.android.security.security_ui.SecurityUiResourceIds;

public final class SecurityUiLogoutViewBinding implements androidx.viewbinding.ViewBinding {
    public final AndesTextView logoutButton;
    public final LinearLayout rootView;
    public final LinearLayout container;
    public final AndesTextView email;

    private SecurityUiLogoutViewBinding(LinearLayout rootView, AndesTextView logoutButton, LinearLayout container,
            AndesTextView email) {
        this.rootView = rootView;
        this.logoutButton = logoutButton;
        this.container = container;
        this.email = email;
    }

    public static SecurityUiLogoutViewBinding bind(View view) {
        int id = SecurityUiResourceIds.securityUiLogoutButton;
        View child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (child != null) {
            AndesTextView logoutButtonView = (AndesTextView) child;
            // The root is cast after the first lookup succeeds, so a root that is not a
            // LinearLayout fails only when the logout view exists.
            LinearLayout linearLayout = (LinearLayout) view;
            id = SecurityUiResourceIds.security_ui_logout_email;
            child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (child != null) {
                AndesTextView emailView = (AndesTextView) child;
                return new SecurityUiLogoutViewBinding(linearLayout, logoutButtonView, linearLayout, emailView);
            }
        }
        // Example: if the email view is missing, id was just set to security_ui_logout_email, and
        // the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SecurityUiLogoutViewBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflation; add the root to a parent to show it.
        return bind(layoutInflater.inflate(SecurityUiLayoutIds.security_ui_logout_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
