/*
 * Wraps the auto-enroll blocker layout so callers get its buttons, image, containers and texts as
 * typed fields instead of repeated id lookups. inflate builds the view tree from the layout
 * resource and hands it to bind. bind looks up eight child ids in a fixed order and passes them
 * with the root to the private constructor only if every one is found. getRoot returns the same
 * root that bind received, and a missing id aborts binding with an exception that names that id.
 */
package com.quanerex.android.security.security_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.security.security_ui.SecurityUiLayoutIds;
import com.quanerex.android.security.security_ui.SecurityUiResourceIds;

public final class SecurityBlockerAutoenrollBinding implements androidx.viewbinding.ViewBinding {
    public final AndesButton btnCancel;
    public final AndesButton btnContinue;
    public final AndesButton btnInfo;
    public final AppCompatImageView ivEnroll;
    /**
     * errorContainer is found under lyt_error_container and mainContainer under
     * lyt_main_container, so these field names do not match their ids.
     */
    public final FrameLayout errorContainer;
    /**
     * The view passed to bind, cast to FrameLayout.
     */
    public final FrameLayout rootView;
    public final ConstraintLayout mainContainer;
    public final AndesTextView tvDescription;
    public final AndesTextView tvTitle;

    /**
     * Private, so every instance comes from bind, which calls it only after each lookup has
     * returned a non-null view.
     */
    private SecurityBlockerAutoenrollBinding(FrameLayout rootView, AndesButton btnCancel, AndesButton btnContinue,
            AndesButton btnInfo, AppCompatImageView ivEnroll, FrameLayout errorContainer, ConstraintLayout mainContainer,
            AndesTextView tvDescription, AndesTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.btnInfo = btnInfo;
        this.ivEnroll = ivEnroll;
        this.errorContainer = errorContainer;
        this.mainContainer = mainContainer;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public static SecurityBlockerAutoenrollBinding bind(View view) {
        AndesButton btnCancel;
        AndesButton btnContinue;
        AndesButton btnInfo;
        // id is reassigned before every lookup, so when a lookup fails it still holds the id that
        // was not found.
        int id = SecurityUiResourceIds.btn_cancel;
        // findChildViewById searches the root's descendants and returns null when none carries the
        // id; a view of the wrong class under the id fails at the cast with ClassCastException
        // instead.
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
                    id = SecurityUiResourceIds.iv_enroll;
                    child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (child != null) {
                        AppCompatImageView appCompatImageView = (AppCompatImageView) child;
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
                                        // The root is cast to FrameLayout only here, after all
                                        // children are found, so a root of another class throws
                                        // ClassCastException last.
                                        return new SecurityBlockerAutoenrollBinding((FrameLayout) view, btnCancel, btnContinue, btnInfo, appCompatImageView, frameLayout, constraintLayout, descriptionView, titleView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check fails. Example: if btn_cancel, btn_continue and btn_info are
        // found but iv_enroll is missing, id still holds iv_enroll, and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SecurityBlockerAutoenrollBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the caller must add the root to a parent
        // or window.
        return bind(layoutInflater.inflate(SecurityUiLayoutIds.security_ui_activity_security_blocker_autoenroll, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
