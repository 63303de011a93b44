/*
 * Exposes the empty-state view's action container, description, image and title as typed fields
 * over a caller-supplied root. bind searches below that root for the four ids in a fixed order and
 * stops at the first absent one. It builds the binding only when all four exist. There is no
 * inflate helper, so the layout is created elsewhere.
 */
package com.quanerex.android.andesui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class EmptyStatesBinding implements ViewBinding {

    @NonNull
    public final View root;

    @NonNull
    public final FrameLayout containerAction;

    @NonNull
    public final AndesTextView description;

    @NonNull
    public final ImageView imageAsset;

    @NonNull
    public final AndesTextView title;

    private EmptyStatesBinding(@NonNull final View root, @NonNull final FrameLayout containerAction,
        @NonNull final AndesTextView description, @NonNull final ImageView imageAsset,
        @NonNull final AndesTextView title) {
        this.root = root;
        this.containerAction = containerAction;
        this.description = description;
        this.imageAsset = imageAsset;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static EmptyStatesBinding bind(@NonNull View view) {
        // Each lookup reassigns id before searching. This is what lets the shared throw at the end
        // name whichever view was missing.
        int id;
        id = R.id.andes_emptystates_containeraction;
        FrameLayout containerAction = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (containerAction != null) {
            id = R.id.andes_emptystates_description;
            AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (description != null) {
                id = R.id.andes_emptystates_imageasset;
                ImageView imageAsset = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageAsset != null) {
                    id = R.id.andes_emptystates_title;
                    AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The root is stored as a plain View with no cast. Any view type can
                        // therefore serve as the root, as long as the four children are found
                        // below it.
                        return new EmptyStatesBinding(view, containerAction, description, imageAsset, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
