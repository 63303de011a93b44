/*
 * Gives the camera screen typed access to the views it uses: the camera preview, capture controls,
 * header, help panel, two bottom sheets, animations, flash overlay and an embedded segmented
 * control. inflate creates the layout detached and passes it to bind. bind resolves each child id
 * beneath the root in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. The segmented control is found as a plain view and then
 * wrapped in its own binding, so the views inside it are checked too. On success every field is
 * non-null and final for the life of the binding.
 */
package com.quanerex.android.personvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.list.AndesList;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.personvalidation.LayoutIds;
import com.quanerex.android.personvalidation.ViewIds;
import com.quanerex.android.personvalidation.camera.presentation.PVFloatButtonView;

public final class CameraActivityBinding implements ViewBinding {
    @NonNull
    public final CanvasAnimationView documentSwapAnimation;
    @NonNull
    public final AndesTextView title;
    @NonNull
    public final ConstraintLayout helpContainer;
    @NonNull
    public final ImageButton helpCloseButton;
    @NonNull
    public final AndesBottomSheet digitalDocumentBottomSheet;
    @NonNull
    public final PVFloatButtonView helpFloatButton;
    /**
     * Nested binding for the included segmented control layout. Its inner views are reached
     * through this object, not through fields here.
     */
    @NonNull
    public final SegmentedControlBinding segmentedControl;
    @NonNull
    public final View uploadAnimation;
    /**
     * Layout root, the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AndesList list;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final AndesBottomSheet bottomSheet;
    @NonNull
    public final View captureButton;
    @NonNull
    public final View captureEllipse;
    @NonNull
    public final ConstraintLayout captureContainer;
    @NonNull
    public final View gradientBlackToTransparent;
    @NonNull
    public final AndesBadgePill pill;
    @NonNull
    public final View pointerView;
    /**
     * CameraX surface that shows the live camera frames.
     */
    @NonNull
    public final PreviewView preview;
    @NonNull
    public final CanvasAnimationView uploadSuccessAnimation;
    @NonNull
    public final View flash;
    @NonNull
    public final ImageView previewImage;

    /**
     * Every argument must be non-null. bind passes the layout root both as the first argument and
     * as the rootLayout argument.
     */
    private CameraActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AndesList list, @NonNull ImageButton backButton, @NonNull AndesBottomSheet bottomSheet, @NonNull View captureButton, @NonNull View captureEllipse, @NonNull CanvasAnimationView documentSwapAnimation, @NonNull AndesBadgePill pill, @NonNull View pointerView, @NonNull PreviewView preview, @NonNull AndesTextView title, @NonNull CanvasAnimationView uploadSuccessAnimation, @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout captureContainer, @NonNull View gradientBlackToTransparent, @NonNull ConstraintLayout header, @NonNull ConstraintLayout helpContainer, @NonNull ImageButton helpCloseButton, @NonNull AndesBottomSheet digitalDocumentBottomSheet, @NonNull View flash, @NonNull PVFloatButtonView helpFloatButton, @NonNull SegmentedControlBinding segmentedControl, @NonNull ImageView previewImage, @NonNull View uploadAnimation, @NonNull ConstraintLayout uploadAnimationContainer) {
        this.rootView = rootView;
        this.list = list;
        this.backButton = backButton;
        this.bottomSheet = bottomSheet;
        this.captureButton = captureButton;
        this.captureEllipse = captureEllipse;
        this.documentSwapAnimation = documentSwapAnimation;
        this.pill = pill;
        this.pointerView = pointerView;
        this.preview = preview;
        this.title = title;
        this.uploadSuccessAnimation = uploadSuccessAnimation;
        this.captureContainer = captureContainer;
        this.gradientBlackToTransparent = gradientBlackToTransparent;
        this.helpContainer = helpContainer;
        this.helpCloseButton = helpCloseButton;
        this.digitalDocumentBottomSheet = digitalDocumentBottomSheet;
        this.flash = flash;
        this.helpFloatButton = helpFloatButton;
        this.segmentedControl = segmentedControl;
        this.previewImage = previewImage;
        this.uploadAnimation = uploadAnimation;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root given at construction, which is the view passed to bind or created by
        // inflate.
        return rootView;
    }

    @NonNull
    public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot to a container
        // before it appears.
        return bind(inflater.inflate(LayoutIds.pv_activity_camera, null, false));
    }

    @NonNull
    public static CameraActivityBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so when a break leaves the labeled block
        // it still names the missing view.
        int id;
        // Each failed lookup breaks out of this block. Reaching the code after it without
        // returning means a required view was missing.
        missingId: {
            id = ViewIds.pv_andesList;
            // findChildViewById searches only beneath rootView, so an id set on the root itself
            // would not match here.
            AndesList list = (AndesList) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ViewIds.pv_back_image_button;
            ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = ViewIds.pv_bottom_sheet;
            AndesBottomSheet bottomSheet = (AndesBottomSheet) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = ViewIds.pv_camera_capture_button;
            // The capture button and ellipse are typed as plain View, so any view class in the
            // layout fits them.
            View captureButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (captureButton == null) {
                break missingId;
            }

            id = ViewIds.pv_camera_capture_ellipse;
            View captureEllipse = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (captureEllipse == null) {
                break missingId;
            }

            id = ViewIds.pv_camera_document_swap_animation;
            CanvasAnimationView documentSwapAnimation = (CanvasAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (documentSwapAnimation == null) {
                break missingId;
            }

            id = ViewIds.pv_camera_pill;
            AndesBadgePill pill = (AndesBadgePill) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pill == null) {
                break missingId;
            }

            id = ViewIds.pv_camera_pointer_view;
            View pointerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pointerView == null) {
                break missingId;
            }

            id = ViewIds.pv_camera_preview;
            PreviewView preview = (PreviewView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = ViewIds.pv_camera_title;
            AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.pv_camera_upload_success_check_animation;
            CanvasAnimationView uploadSuccessAnimation = (CanvasAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (uploadSuccessAnimation == null) {
                break missingId;
            }

            // This cast sits in the middle of the lookups. A root that is not a ConstraintLayout
            // throws ClassCastException only after every earlier lookup succeeded.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = ViewIds.pv_cl_capture_container;
            ConstraintLayout captureContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (captureContainer == null) {
                break missingId;
            }

            id = ViewIds.pv_cl_gradient_black_to_transparent;
            View gradientBlackToTransparent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gradientBlackToTransparent == null) {
                break missingId;
            }

            // bind succeeds only if the header exists, although no field keeps it.
            id = ViewIds.pv_cl_header;
            ConstraintLayout header = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ViewIds.pv_cl_help_container;
            ConstraintLayout helpContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (helpContainer == null) {
                break missingId;
            }

            id = ViewIds.pv_close_help_image_button;
            ImageButton helpCloseButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (helpCloseButton == null) {
                break missingId;
            }

            id = ViewIds.pv_digital_document_bottom_sheet;
            AndesBottomSheet digitalDocumentBottomSheet = (AndesBottomSheet) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (digitalDocumentBottomSheet == null) {
                break missingId;
            }

            id = ViewIds.pv_flash;
            View flash = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flash == null) {
                break missingId;
            }

            id = ViewIds.pv_help_float_button;
            PVFloatButtonView helpFloatButton = (PVFloatButtonView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (helpFloatButton == null) {
                break missingId;
            }

            // The include is found as a generic view first, so a missing include is reported under
            // pv_include_segmented_control.
            id = ViewIds.pv_include_segmented_control;
            View segmentedControl = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (segmentedControl == null) {
                break missingId;
            }
            // The nested bind does its own lookups. It may throw its own NullPointerException
            // naming a view inside the include rather than one from this layout.
            SegmentedControlBinding segmentedControlBinding = SegmentedControlBinding.bind(segmentedControl);

            id = ViewIds.pv_preview_image;
            ImageView previewImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = ViewIds.pv_upload_animation;
            View uploadAnimation = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (uploadAnimation == null) {
                break missingId;
            }

            // Like the header, this container must exist for bind to succeed.
            id = ViewIds.pv_upload_animation_container;
            ConstraintLayout uploadAnimationContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (uploadAnimationContainer == null) {
                break missingId;
            }

            // The root is cast again here. It is the same object as rootView1, so the rootView and
            // rootLayout arguments refer to one view.
            return new CameraActivityBinding((ConstraintLayout) rootView, list, backButton, bottomSheet,
                    captureButton, captureEllipse, documentSwapAnimation, pill, pointerView, preview, title, uploadSuccessAnimation,
                    rootView1, captureContainer, gradientBlackToTransparent, header, helpContainer, helpCloseButton,
                    digitalDocumentBottomSheet, flash, helpFloatButton, segmentedControlBinding, previewImage, uploadAnimation,
                    uploadAnimationContainer);
        }
        // getResourceName gives the package-qualified name in package:type/entry form. For
        // example, if pv_camera_pill is absent, the block exits with id still set to it, and the
        // message ends with that full name.
        String missingId = rootView.getResources().getResourceName(id);
        // A malformed layout is reported as NullPointerException, so callers that want to recover
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
