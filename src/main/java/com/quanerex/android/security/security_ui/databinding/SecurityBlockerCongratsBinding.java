/*
 * Gives typed access to the congrats blocker screen: a continue button, an image, and title and
 * description texts under a ConstraintLayout root. inflate loads the layout without a parent and
 * passes it to bind. bind finds the four children in order and constructs the binding only when
 * all are present; otherwise it throws. getRoot hands back the root for the caller to display.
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

public final class SecurityBlockerCongratsBinding implements androidx.viewbinding.ViewBinding {
    public final AndesButton btnContinue;
    public final AppCompatImageView ivCongrats;
    public final ConstraintLayout rootView;
    public final AndesTextView tvDescription;
    public final AndesTextView tvTitle;

    private SecurityBlockerCongratsBinding(ConstraintLayout rootView, AndesButton btnContinue, AppCompatImageView ivCongrats,
            AndesTextView tvDescription, AndesTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivCongrats = ivCongrats;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public static SecurityBlockerCongratsBinding bind(View view) {
        AndesButton btnContinue;
        AppCompatImageView appCompatImageView;
        // Each lookup overwrites id first, so on failure id names the first missing child in the
        // order btn_continue, iv_congrats, tv_description, tv_title.
        int id = SecurityUiResourceIds.btn_continue;
        View child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (child != null) {
            btnContinue = (AndesButton) child;
            id = SecurityUiResourceIds.iv_congrats;
            child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (child != null) {
                appCompatImageView = (AppCompatImageView) child;
                id = SecurityUiResourceIds.tv_description;
                child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (child != null) {
                    AndesTextView descriptionView = (AndesTextView) child;
                    id = SecurityUiResourceIds.tv_title;
                    child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (child != null) {
                        AndesTextView titleView = (AndesTextView) child;
                        // The root is expected to be a ConstraintLayout; another class fails this
                        // cast even when every child exists.
                        return new SecurityBlockerCongratsBinding((ConstraintLayout) view, btnContinue, appCompatImageView, descriptionView, titleView);
                    }
                }
            }
        }
        // Example: a layout lacking tv_description stops at the third check and reports
        // tv_description, even if tv_title is also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SecurityBlockerCongratsBinding inflate(LayoutInflater layoutInflater) {
        // Passing null as parent with attachToRoot false leaves the view detached; the caller
        // attaches it.
        return bind(layoutInflater.inflate(SecurityUiLayoutIds.security_ui_activity_security_blocker_congrats, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
