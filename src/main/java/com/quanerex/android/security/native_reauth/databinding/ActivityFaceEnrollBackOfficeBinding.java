/*
 * Binds the face-enrollment back-office layout to typed view fields. inflate builds the view tree
 * without a parent and hands it to bind. bind looks up four child views by id in a fixed order and
 * stops at the first one that is missing. The passed view itself is cast to ConstraintLayout and
 * exposed through getRoot.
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

public final class ActivityFaceEnrollBackOfficeBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView backOfficeImageView;

    public final AndesButton backOfficePrimaryButton;

    public final AndesTextView backOfficeSubtitleTextView;

    public final AndesTextView backOfficeTitleTextView;

    private ActivityFaceEnrollBackOfficeBinding(ConstraintLayout root, AppCompatImageView backOfficeImageView, AndesButton backOfficePrimaryButton, AndesTextView backOfficeSubtitleTextView, AndesTextView backOfficeTitleTextView) {
        this.root = root;
        this.backOfficeImageView = backOfficeImageView;
        this.backOfficePrimaryButton = backOfficePrimaryButton;
        this.backOfficeSubtitleTextView = backOfficeSubtitleTextView;
        this.backOfficeTitleTextView = backOfficeTitleTextView;
    }

    /**
     * Each lookup reuses id, so when a view is missing, id still holds that view's identifier and
     * the exception names it. For example, if the image view is found but the primary button is
     * not, the message reports the resource name of back_office_primary_button.
     */
    public static ActivityFaceEnrollBackOfficeBinding bind(View view) {
        int id = NativeReauthIds.back_office_image_view;
        AppCompatImageView backOfficeImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (backOfficeImageView != null) {
            id = NativeReauthIds.back_office_primary_button;
            AndesButton backOfficePrimaryButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (backOfficePrimaryButton != null) {
                id = NativeReauthIds.back_office_subtitle_text_view;
                AndesTextView backOfficeSubtitleTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (backOfficeSubtitleTextView != null) {
                    id = NativeReauthIds.back_office_title_text_view;
                    AndesTextView backOfficeTitleTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (backOfficeTitleTextView != null) {
                        // The cast throws ClassCastException if the passed root is not a
                        // ConstraintLayout.
                        return new ActivityFaceEnrollBackOfficeBinding((ConstraintLayout) view, backOfficeImageView, backOfficePrimaryButton, backOfficeSubtitleTextView, backOfficeTitleTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityFaceEnrollBackOfficeBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the layout's detached root view,
        // so the caller must attach it, for example through setContentView.
        View root = inflater.inflate(LayoutIds.activity_face_enroll_back_office, null, false);
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
