/*
 * Binds the mixed-use question screen, whose ConstraintLayout root holds a keep-ppp button, a
 * use-fingerprint button, an image and two texts. inflate loads the layout detached and gives it
 * to bind. bind resolves the children one by one and builds the instance through the private
 * constructor, so all fields are set together in one call. A failed lookup ends in an exception
 * naming the id that was missing.
 */
package com.quanerex.android.security.security_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.security.security_ui.SecurityUiLayoutIds;
import com.quanerex.android.security.security_ui.SecurityUiResourceIds;

public final class SecurityBlockerMixedUseAskBinding implements androidx.viewbinding.ViewBinding {
    public final AndesButton btnKeepPpp;
    public final AndesButton btnUseFingerprint;
    public final AppCompatImageView ivEnroll;
    public final ConstraintLayout rootView;
    public final AndesTextView tvDescription;
    public final AndesTextView tvTitle;

    /**
     * Receives views that bind has already resolved; it does no lookups of its own.
     */
    private SecurityBlockerMixedUseAskBinding(ConstraintLayout rootView, AndesButton btnKeepPpp, AndesButton btnUseFingerprint,
            AppCompatImageView ivEnroll, ConstraintLayout rootLayout, AndesTextView tvDescription,
            AndesTextView tvTitle) {
        this.rootView = rootView;
        this.btnKeepPpp = btnKeepPpp;
        this.btnUseFingerprint = btnUseFingerprint;
        this.ivEnroll = ivEnroll;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public static SecurityBlockerMixedUseAskBinding bind(View view) {
        AndesButton btnKeepPpp;
        AndesButton btnUseFingerprint;
        // id tracks the lookup in progress so the final throw can name it; the order is
        // btn_keep_ppp, btn_use_fingerprint, iv_enroll, tv_description, tv_title.
        int id = SecurityUiResourceIds.btn_keep_ppp;
        View child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (child != null) {
            btnKeepPpp = (AndesButton) child;
            id = SecurityUiResourceIds.btn_use_fingerprint;
            child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (child != null) {
                btnUseFingerprint = (AndesButton) child;
                id = SecurityUiResourceIds.iv_enroll;
                child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (child != null) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) child;
                    // The root view doubles as the layout passed to the constructor.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = SecurityUiResourceIds.tv_description;
                    child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (child != null) {
                        AndesTextView descriptionView = (AndesTextView) child;
                        id = SecurityUiResourceIds.tv_title;
                        child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (child != null) {
                            AndesTextView titleView = (AndesTextView) child;
                            // This is the only success path; any failed null check skips past it
                            // to the throw.
                            return new SecurityBlockerMixedUseAskBinding(constraintLayout, btnKeepPpp, btnUseFingerprint, appCompatImageView, constraintLayout, descriptionView, titleView);
                        }
                    }
                }
            }
        }
        // Example: with both buttons present but iv_enroll absent, the cast of the root never runs
        // and the message names iv_enroll.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SecurityBlockerMixedUseAskBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflation: the returned binding's root has no parent until the caller adds it.
        return bind(layoutInflater.inflate(SecurityUiLayoutIds.security_ui_activity_security_blocker_mixed_use_ask, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
