/*
 * Binds the layout shown when camera permission is denied: an image, a description text, a button
 * list and a progress indicator. bind looks up each view under the given root and builds the
 * binding only when all four exist; otherwise it throws with the missing view's resource name.
 * inflate creates the tree first and then binds it, and getRoot returns the ConstraintLayout to
 * display.
 */
package com.quanerex.android.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.activation.Id;
import com.quanerex.android.activation.Layout2;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class ActivationPermissionDeniedCameraBinding implements ViewBinding {
    /**
     * Found through Id.activationImageview, so the field name and the id name differ; a rename on
     * either side must keep this lookup in step.
     */
    public final ImageView activationImage;

    public final AndesTextView descriptionCameraPermission;

    public final RecyclerView listButtonsCamera;

    public final AndesProgressIndicatorIndeterminate progressPermissionCamera;

    public final ConstraintLayout rootView;

    private ActivationPermissionDeniedCameraBinding(ConstraintLayout rootView, ImageView activationImage, AndesTextView descriptionCameraPermission, RecyclerView listButtonsCamera, AndesProgressIndicatorIndeterminate progressPermissionCamera) {
        this.rootView = rootView;
        this.activationImage = activationImage;
        this.descriptionCameraPermission = descriptionCameraPermission;
        this.listButtonsCamera = listButtonsCamera;
        this.progressPermissionCamera = progressPermissionCamera;
    }

    /**
     * Walks the four ids in sequence, each guarded by a null check. i holds the id of the last
     * view looked up, so when, say, listButtonsCamera is missing, the thrown message names that
     * resource and not an earlier one.
     */
    public static ActivationPermissionDeniedCameraBinding bind(View view) {
        NullPointerException nullPointerException;
        int i = Id.activationImageview;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = Id.descriptionCameraPermission;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                i = Id.listButtonsCamera;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = Id.progressPermissionCamera;
                    AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
                    if (andesProgressIndicatorIndeterminate != null)
                        return new ActivationPermissionDeniedCameraBinding((ConstraintLayout)view, imageView, andesTextView, recyclerView, andesProgressIndicatorIndeterminate);
                }
            }
        }
        nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw nullPointerException;
    }

    public static ActivationPermissionDeniedCameraBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the tree is detached and the caller must attach getRoot() itself,
        // for example as an activity's content view.
        return bind(inflater.inflate(Layout2.activation_permission_denied_camera_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
