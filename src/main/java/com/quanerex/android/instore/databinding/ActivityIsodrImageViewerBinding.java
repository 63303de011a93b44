/*
 * Turns the image-viewer layout into typed view references: an animation view, an image view, two
 * buttons, a text field and a toolbar. inflate builds the layout with no parent and passes it to
 * bind. bind casts the root to ConstraintLayout and then looks up each child in a fixed order. The
 * first missing child raises a NullPointerException naming its id; when all are present, the
 * private constructor fills the public final fields.
 */
package com.quanerex.android.instore.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.ResourceLayouts;
import com.quanerex.android.instore.commons.view.ui.ISHeader;

public final class ActivityIsodrImageViewerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CanvasAnimationView lottieViewer;

    public final AndesButton imageButton;

    public final AppCompatImageView imageViewer;

    public final AndesButton lottieButton;

    public final ISHeader toolbar;

    public final AndesTextfield textField;

    private ActivityIsodrImageViewerBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, CanvasAnimationView canvasAnimationView, AndesButton andesButton, AppCompatImageView appCompatImageView, AndesButton andesButton2, ISHeader iSHeader, AndesTextfield andesTextfield) {
        this.rootView = rootView;
        this.lottieViewer = canvasAnimationView;
        this.imageButton = andesButton;
        this.imageViewer = appCompatImageView;
        this.lottieButton = andesButton2;
        this.toolbar = iSHeader;
        this.textField = andesTextfield;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityIsodrImageViewerBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root stays detached until the
        // caller adds it to a hierarchy.
        return bind(inflater.inflate(ResourceLayouts.instore_activity_isodr_image_viewer, null, false));
    }

    public static ActivityIsodrImageViewerBinding bind(View rootView2) {
        // This is a cast, not a lookup: findChildViewById searches only descendants, so the root
        // cannot be found by id. A root of another type throws ClassCastException before any child
        // is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
        // id always holds the last looked-up view, so the error names the missing one
        int id = ResourceIds.odr_image_Lottie_viewer;
        CanvasAnimationView lottieViewer = (CanvasAnimationView) ViewBindings.findChildViewById(rootView2, id);
        if (lottieViewer != null) {
            id = ResourceIds.odr_image_viewer_button;
            AndesButton imageButton = (AndesButton) ViewBindings.findChildViewById(rootView2, id);
            if (imageButton != null) {
                id = ResourceIds.odr_image_viewer_image;
                AppCompatImageView imageViewer = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, id);
                if (imageViewer != null) {
                    id = ResourceIds.odr_image_viewer_lottie_button;
                    AndesButton lottieButton = (AndesButton) ViewBindings.findChildViewById(rootView2, id);
                    if (lottieButton != null) {
                        id = ResourceIds.odr_image_viewer_qr_toolbar;
                        ISHeader toolbar = (ISHeader) ViewBindings.findChildViewById(rootView2, id);
                        if (toolbar != null) {
                            id = ResourceIds.odr_image_viewer_text_field;
                            AndesTextfield textField = (AndesTextfield) ViewBindings.findChildViewById(rootView2, id);
                            if (textField != null) {
                                return new ActivityIsodrImageViewerBinding(constraintLayout, constraintLayout, lottieViewer, imageButton, imageViewer, lottieButton, toolbar, textField);
                            }
                        }
                    }
                }
            }
        }
        // Example: the animation view and image button are present but odr_image_viewer_image is
        // missing, so id holds that id and the message names it; the lottie button, toolbar and
        // text field are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
