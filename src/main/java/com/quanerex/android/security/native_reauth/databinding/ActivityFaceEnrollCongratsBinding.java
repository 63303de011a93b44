/*
 * Binds the face-enrollment congrats layout. inflate creates a detached view tree, and bind checks
 * three child views by id, throwing on the first one that is missing. The image view must exist
 * for binding to succeed, but the constructor keeps only the root, the primary button and the
 * title.
 */
package com.quanerex.android.security.native_reauth.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.security.native_reauth.LayoutIds;
import com.quanerex.android.security.native_reauth.NativeReauthIds;

public final class ActivityFaceEnrollCongratsBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AndesButton primaryButton;

    public final AndesTextView titleTextView;

    /**
     * imageView is received but not stored, so callers can reach only the button, the title and
     * the root.
     */
    private ActivityFaceEnrollCongratsBinding(ConstraintLayout root, AppCompatImageView imageView, AndesButton primaryButton, AndesTextView titleTextView) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.titleTextView = titleTextView;
    }

    /**
     * Lookups run image, then button, then title. id is overwritten before each one, so the thrown
     * message names the first absent view. For example, a missing title yields the resource name
     * of reauth_fe_congrats_title_text_view.
     */
    public static ActivityFaceEnrollCongratsBinding bind(View view) {
        int id = NativeReauthIds.image_view;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = NativeReauthIds.reauth_fe_congrats_primary_button;
            AndesButton primaryButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (primaryButton != null) {
                id = NativeReauthIds.reauth_fe_congrats_title_text_view;
                AndesTextView titleTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (titleTextView != null) {
                    return new ActivityFaceEnrollCongratsBinding((ConstraintLayout) view, imageView, primaryButton, titleTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityFaceEnrollCongratsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the detached layout root for bind.
        View root = inflater.inflate(LayoutIds.activity_face_enroll_congrats, null, false);
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
