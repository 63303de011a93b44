/*
 * Gives typed access to the custom modal layout's image, message and title under a
 * ConstraintLayout root. inflate creates the layout detached and passes it to bind. bind casts the
 * root first, then resolves the image, message and title in that order. It breaks out on the first
 * absent view, so the NullPointerException it throws names that view.
 */
package com.quanerex.android.personvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.personvalidation.LayoutIds;
import com.quanerex.android.personvalidation.ViewIds;

public final class CustomModalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView modalImage;
    @NonNull
    public final AndesTextView modalMessage;
    @NonNull
    public final AndesTextView modalTitle;

    /**
     * bind passes the same root for both ConstraintLayout parameters. Only the first is stored.
     */
    private CustomModalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root, @NonNull ImageView modalImage, @NonNull AndesTextView modalMessage, @NonNull AndesTextView modalTitle) {
        this.rootView = rootView;
        this.modalImage = modalImage;
        this.modalMessage = modalMessage;
        this.modalTitle = modalTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomModalBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.pv_custom_modal, null, false));
    }

    @NonNull
    public static CustomModalBinding bind(@NonNull View rootView) {
        int id;
        // Getting past this block means one of the three lookups returned null.
        missingId: {
            // The cast comes before any lookup, so a root of another type fails with
            // ClassCastException even when every child exists.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = ViewIds.pv_modal_image;
            ImageView modalImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (modalImage == null) {
                break missingId;
            }

            id = ViewIds.pv_modal_message;
            AndesTextView modalMessage = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (modalMessage == null) {
                break missingId;
            }

            id = ViewIds.pv_modal_title;
            AndesTextView modalTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (modalTitle == null) {
                break missingId;
            }

            return new CustomModalBinding(rootView1, rootView1, modalImage, modalMessage,
                    modalTitle);
        }
        // id still holds the failed lookup. For example, with no title view the message ends in
        // the resource name for pv_modal_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
