/*
 * Binds the no-security blocker screen, whose FrameLayout root holds a main content container, an
 * error container, three buttons, a blocker image, a dismiss image and two texts. inflate loads
 * the layout without a parent and delegates to bind. bind looks up nine ids in a fixed sequence
 * and constructs the binding only after all are present. The constructor is private, so every
 * instance comes from bind, and getRoot returns the root that was bound.
 */
package com.quanerex.android.security.security_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.security.security_ui.SecurityUiLayoutIds;
import com.quanerex.android.security.security_ui.SecurityUiResourceIds;

public final class SecurityBlockerNoSecurityBinding implements androidx.viewbinding.ViewBinding {
    public final AndesButton btnCancel;
    public final AndesButton btnContinue;
    public final AndesButton btnInfo;
    public final AppCompatImageView ivBlocker;
    /**
     * A plain ImageView, unlike ivBlocker, which must be an AppCompatImageView; the casts in bind
     * enforce each class.
     */
    public final ImageView ivDismiss;
    /**
     * errorContainer comes from lyt_error_container and mainContainer from lyt_main_container.
     */
    public final FrameLayout errorContainer;
    public final ConstraintLayout mainContainer;
    public final FrameLayout rootView;
    public final AndesTextView tvDescription;
    public final AndesTextView tvTitle;

    private SecurityBlockerNoSecurityBinding(FrameLayout rootView, AndesButton btnCancel, AndesButton btnContinue,
            AndesButton btnInfo, AppCompatImageView ivBlocker, ImageView ivDismiss, FrameLayout errorContainer,
            ConstraintLayout mainContainer, AndesTextView tvDescription, AndesTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.btnInfo = btnInfo;
        this.ivBlocker = ivBlocker;
        this.ivDismiss = ivDismiss;
        this.errorContainer = errorContainer;
        this.mainContainer = mainContainer;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public static SecurityBlockerNoSecurityBinding bind(View view) {
        AndesButton btnCancel;
        AndesButton btnContinue;
        AndesButton btnInfo;
        // Reassigning id before each lookup keeps it pointing at the current target, which the
        // final exception reports.
        int id = SecurityUiResourceIds.btn_cancel;
        // findChildViewById searches beneath the given root and yields null when no descendant has
        // the id.
        View child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (child != null) {
            btnCancel = (AndesButton) child;
            id = SecurityUiResourceIds.btn_continue;
            child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (child != null) {
                btnContinue = (AndesButton) child;
                id = SecurityUiResourceIds.btn_info;
                child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (child != null) {
                    btnInfo = (AndesButton) child;
                    id = SecurityUiResourceIds.iv_blocker;
                    child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (child != null) {
                        AppCompatImageView appCompatImageView = (AppCompatImageView) child;
                        id = SecurityUiResourceIds.iv_dismiss;
                        child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (child != null) {
                            // If the view under iv_dismiss is not an ImageView, this cast throws
                            // ClassCastException instead of the missing-view exception.
                            ImageView imageView = (ImageView) child;
                            id = SecurityUiResourceIds.lyt_error_container;
                            child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (child != null) {
                                FrameLayout frameLayout = (FrameLayout) child;
                                id = SecurityUiResourceIds.lyt_main_container;
                                child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (child != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) child;
                                    id = SecurityUiResourceIds.tv_description;
                                    child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (child != null) {
                                        AndesTextView descriptionView = (AndesTextView) child;
                                        id = SecurityUiResourceIds.tv_title;
                                        child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (child != null) {
                                            AndesTextView titleView = (AndesTextView) child;
                                            // Ten arguments in constructor order: the root first,
                                            // then the nine children in lookup order, with the
                                            // root cast to FrameLayout only here.
                                            return new SecurityBlockerNoSecurityBinding((FrameLayout) view, btnCancel, btnContinue, btnInfo, appCompatImageView, imageView, frameLayout, constraintLayout, descriptionView, titleView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with all buttons and iv_blocker found but iv_dismiss missing, the fifth check
        // fails and the message gives iv_dismiss's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SecurityBlockerNoSecurityBinding inflate(LayoutInflater layoutInflater) {
        // Inflated detached, so the caller must add the root to a parent or window.
        return bind(layoutInflater.inflate(SecurityUiLayoutIds.security_ui_activity_security_blocker_no_security, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
