/*
 * Binds the Google sign-in views that sit under a given root. bind looks up the icon, label and
 * layout children by id, in that order, and returns a binding that holds all three plus the root.
 * The first child that cannot be found stops the lookup, and bind then throws, naming that id's
 * resource.
 */
package com.quanerex.android.authsocialaccount.socialaccount.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.authsocialaccount.socialaccount.SocialAccountIds;

/**
 * View binding for the Google social sign-in views.
 */
public final class GoogleSignInBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AndesTextView label;

    @NonNull
    public final ConstraintLayout layout;

    private GoogleSignInBinding(@NonNull View rootView, @NonNull ImageView icon,
            @NonNull AndesTextView label, @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.layout = layout;
    }

    @NonNull
    public static GoogleSignInBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break out of this labelled block it
        // still holds the id that failed. For example, if the icon is found but the label is not,
        // id equals login_google_social_sign_in_label and the message names that resource.
        missingId: {
            id = SocialAccountIds.login_google_social_sign_in_icon;
            // findChildViewById searches the views under rootView, not rootView itself. A match of
            // the wrong type makes this cast throw ClassCastException, so it never reaches the
            // missing-id path.
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = SocialAccountIds.login_google_social_sign_in_label;
            AndesTextView label = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = SocialAccountIds.login_google_social_sign_in_layout;
            ConstraintLayout layout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; any break from the block falls through
            // to the throw below.
            return new GoogleSignInBinding((View) rootView, icon, label, layout);
        }
        // getResourceName turns the failed id into its full resource name for the message. If the
        // resources do not know that id, this call throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
