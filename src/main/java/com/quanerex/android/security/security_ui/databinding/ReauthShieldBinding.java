/*
 * Binds the reauthentication shield layout. inflate builds the tree without a parent, and bind
 * finds seven required children by ID, two of which are includes wrapped in their own bindings.
 * The root is cast to ConstraintLayout and exposed twice, as rootView and containerLayout. Any
 * missing view ends bind with a NullPointerException naming its resource instead of a return.
 */
package com.quanerex.android.security.security_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.security.security_ui.SecurityUiLayoutIds;
import com.quanerex.android.security.security_ui.SecurityUiResourceIds;

public final class ReauthShieldBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AndesButton primaryButton;

    public final SecurityUiLogoutViewBinding logoutInclude;

    public final ImageView reauthImageView;

    public final SecurityUiFullscreenLoadingIndicatorBinding loadingIndicatorInclude;

    public final ConstraintLayout containerLayout;

    public final AndesTextView descriptionTextView;

    public final AndesTextView titleTextView;

    public final View separator;

    /**
     * Stores every argument. When built by bind, containerLayout and rootView are the same object.
     */
    private ReauthShieldBinding(
            ConstraintLayout rootView,
            AndesButton primaryButton,
            SecurityUiLogoutViewBinding logoutInclude,
            ImageView reauthImageView,
            SecurityUiFullscreenLoadingIndicatorBinding loadingIndicatorInclude,
            ConstraintLayout containerLayout,
            AndesTextView descriptionTextView,
            AndesTextView titleTextView,
            View separator) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.logoutInclude = logoutInclude;
        this.reauthImageView = reauthImageView;
        this.loadingIndicatorInclude = loadingIndicatorInclude;
        this.containerLayout = containerLayout;
        this.descriptionTextView = descriptionTextView;
        this.titleTextView = titleTextView;
        this.separator = separator;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ReauthShieldBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the returned root unattached, and the
        // caller adds getRoot() to its container.
        return bind(inflater.inflate(SecurityUiLayoutIds.security_ui_activity_reauth_shield, null, false));
    }

    public static ReauthShieldBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks to the single throw, with id still holding the ID that was
        // searched last.
        missingId: {
            id = SecurityUiResourceIds.btn_reauth_shield;
            AndesButton primaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.include_security_ui_logout_view;
            View logoutIncludeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (logoutIncludeView == null) {
                break missingId;
            }
            // The include's root view is handed to SecurityUiLogoutViewBinding.bind. Any exception
            // from that nested bind propagates out of this one before the later lookups run.
            SecurityUiLogoutViewBinding logoutInclude = SecurityUiLogoutViewBinding.bind(logoutIncludeView);

            id = SecurityUiResourceIds.iv_reauth_shield;
            ImageView reauthImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (reauthImageView == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.loading_indicator;
            View loadingIndicatorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicatorView == null) {
                break missingId;
            }
            // Follows the same pattern as the logout include: presence is checked first, then the
            // nested binding is built from the found view.
            SecurityUiFullscreenLoadingIndicatorBinding loadingIndicatorInclude = SecurityUiFullscreenLoadingIndicatorBinding.bind(loadingIndicatorView);

            // Casting the root throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = SecurityUiResourceIds.tv_description;
            AndesTextView descriptionTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.tv_title;
            AndesTextView titleTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.view_separator;
            // A plain View lookup, so any view type with view_separator satisfies it.
            View separator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            return new ReauthShieldBinding((ConstraintLayout) rootView, primaryButton, logoutInclude, reauthImageView,
                    loadingIndicatorInclude, containerLayout, descriptionTextView, titleTextView, separator);
        }
        // Example: if tv_title is missing, the five earlier lookups and both nested binds succeed,
        // the break lands here, and the message is the prefix plus tv_title's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
