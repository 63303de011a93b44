/*
 * Binds the views of a bottom sheet with camera, gallery and storage options to typed fields so
 * callers need no ID lookups of their own. The static bind method is the only way to build an
 * instance, because the constructor is private. It looks up each required child of the given view
 * in a fixed order and stops at the first one it cannot find. The finished binding keeps the
 * references it found, and getRoot hands back the view that bind was given.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.users_documents_uploader_and.documentsuploader.ViewIds;

/**
 * Every public field is final and set once by the constructor, so a binding always points at the
 * same view objects. To see newly inflated views, call bind again.
 */
public final class BottomSheetBinding implements ViewBinding {
    public final View dragger;
    public final ImageView ivCamera;
    public final ImageView ivGallery;
    public final ImageView ivStorage;
    public final LinearLayout layoutCameraOption;
    public final LinearLayout layoutFilesOption;
    public final LinearLayout layoutGalleryOption;
    /**
     * Holds the view passed to bind, not the constraint layout container found inside it.
     */
    public final View rootView;
    public final AndesTextView tvBottomSheetTitle;
    public final AndesTextView tvCameraOption;
    public final AndesTextView tvGalleryOption;
    public final AndesTextView tvStorageOption;

    /**
     * Only bind calls this constructor, after every lookup has returned a non-null view, so none
     * of the stored fields are null.
     */
    private BottomSheetBinding(View view, ConstraintLayout constraintLayout, View view2, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, AndesTextView andesTextView, AndesTextView andesTextView2, AndesTextView andesTextView3, AndesTextView andesTextView4) {
        this.rootView = view;
        this.dragger = view2;
        this.ivCamera = imageView;
        this.ivGallery = imageView2;
        this.ivStorage = imageView3;
        this.layoutCameraOption = linearLayout;
        this.layoutFilesOption = linearLayout2;
        this.layoutGalleryOption = linearLayout3;
        this.tvBottomSheetTitle = andesTextView;
        this.tvCameraOption = andesTextView2;
        this.tvGalleryOption = andesTextView3;
        this.tvStorageOption = andesTextView4;
    }

    /**
     * Each lookup searches the children of view for one ID, and the cast to the expected widget
     * type throws ClassCastException if the layout puts a different widget under that ID. The
     * nested checks stop at the first null, so a missing view skips every lookup after it.
     */
    public static BottomSheetBinding bind(View view) {
        // i always holds the ID of the lookup that just ran, so after an early exit it names the
        // view that was missing. If ivGallery is absent, i still equals ViewIds.ivGallery when the
        // exception is built.
        int i = ViewIds.bottom_sheet_container;
        // The container and the options container are looked up and must exist for bind to
        // succeed, even though the binding keeps no field for either one.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = ViewIds.dragger;
            View draggerView = ViewBindings.findChildViewById(view, i);
            if (draggerView != null) {
                i = ViewIds.ivCamera;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ViewIds.ivGallery;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = ViewIds.ivStorage;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView3 != null) {
                            i = ViewIds.layout_camera_option;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = ViewIds.layout_files_option;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout2 != null) {
                                    i = ViewIds.layout_gallery_option;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout3 != null) {
                                        i = ViewIds.options_container;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout4 != null) {
                                            i = ViewIds.tv_bottom_sheet_title;
                                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                            if (andesTextView != null) {
                                                i = ViewIds.tv_camera_option;
                                                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                if (andesTextView2 != null) {
                                                    i = ViewIds.tv_gallery_option;
                                                    AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                    if (andesTextView3 != null) {
                                                        i = ViewIds.tv_storage_option;
                                                        AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                        if (andesTextView4 != null) {
                                                            // Reached only when all thirteen lookups have found
                                                            // a view.
                                                            return new BottomSheetBinding(view, constraintLayout, draggerView, imageView, imageView2, imageView3, linearLayout, linearLayout2, linearLayout3, linearLayout4, andesTextView, andesTextView2, andesTextView3, andesTextView4);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failed ID into its resource name, so the message names the view the layout
        // lacks, not a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the same view bind received, so a caller can add it to the screen.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
