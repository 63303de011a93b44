/*
 * Binds the screen suggesting fingerprint enrollment: a FrameLayout root with cancel and continue
 * buttons, an image, and title and description texts. inflate loads the layout detached and calls
 * bind. bind checks six ids in order, among them lyt_main_container, and throws on the first that
 * is missing. When all are present it builds the instance through the private constructor, and
 * getRoot then returns the bound root.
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

public final class SecurityBlockerSuggestEnrollFingerprintBinding
        implements androidx.viewbinding.ViewBinding {
    public final AndesButton btnCancel;
    public final AndesButton btnContinue;
    public final AppCompatImageView ivEnroll;
    public final FrameLayout rootView;
    public final AndesTextView tvDescription;
    public final AndesTextView tvTitle;

    /**
     * Takes the views bind already resolved; it performs no lookups or checks of its own.
     */
    private SecurityBlockerSuggestEnrollFingerprintBinding(FrameLayout rootView, AndesButton btnCancel, AndesButton btnContinue,
            AppCompatImageView ivEnroll, ConstraintLayout mainContainer, AndesTextView tvDescription, AndesTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.ivEnroll = ivEnroll;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public static SecurityBlockerSuggestEnrollFingerprintBinding bind(View view) {
        AndesButton btnCancel;
        AndesButton btnContinue;
        AppCompatImageView appCompatImageView;
        // Lookup order is btn_cancel, btn_continue, iv_enroll, lyt_main_container, tv_description,
        // tv_title, and id holds the one being searched.
        int id = SecurityUiResourceIds.btn_cancel;
        View child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (child != null) {
            btnCancel = (AndesButton) child;
            id = SecurityUiResourceIds.btn_continue;
            child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (child != null) {
                btnContinue = (AndesButton) child;
                id = SecurityUiResourceIds.iv_enroll;
                child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (child != null) {
                    appCompatImageView = (AppCompatImageView) child;
                    id = SecurityUiResourceIds.lyt_main_container;
                    child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (child != null) {
                        // The view under lyt_main_container must be a ConstraintLayout or this
                        // cast throws.
                        ConstraintLayout constraintLayout = (ConstraintLayout) child;
                        id = SecurityUiResourceIds.tv_description;
                        child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (child != null) {
                            AndesTextView descriptionView = (AndesTextView) child;
                            id = SecurityUiResourceIds.tv_title;
                            child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (child != null) {
                                AndesTextView titleView = (AndesTextView) child;
                                // The root is cast to FrameLayout only after all six children
                                // resolve, so a wrong root class surfaces last.
                                return new SecurityBlockerSuggestEnrollFingerprintBinding((FrameLayout) view, btnCancel, btnContinue, appCompatImageView, constraintLayout, descriptionView, titleView);
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout missing lyt_main_container fails the fourth check and names it,
        // leaving tv_description and tv_title unchecked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SecurityBlockerSuggestEnrollFingerprintBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root,
        // unattached.
        return bind(layoutInflater.inflate(SecurityUiLayoutIds.security_ui_activity_security_blocker_suggest_enroll_fingerprint, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
