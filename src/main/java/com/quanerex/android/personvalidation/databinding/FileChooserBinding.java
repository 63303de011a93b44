/*
 * Connects the file-chooser layout's views to typed fields. The layout covers the select,
 * uploading and error states. bind checks thirteen child IDs in a fixed order, one nested null
 * check each, and builds the binding only when all of them are found. If any is missing, it throws
 * a NullPointerException naming the first missing ID. inflate creates the layout from
 * LayoutIds.pv_file_chooser and delegates to bind. getRoot returns the root that bind received.
 */
package com.quanerex.android.personvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.personvalidation.LayoutIds;
import com.quanerex.android.personvalidation.ViewIds;

public final class FileChooserBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final AndesButton pvButtonAction;
    public final AndesTextView pvErrorDescription;
    public final ImageButton pvFileCancelImageButton;
    public final AndesTextView pvSelectDescription;
    public final ImageButton pvSelectIcon;
    public final AndesTextView pvSelectTitle;
    /**
     * A separate child looked up by its own ID; it is not the root, even though both are
     * ConstraintLayouts.
     */
    public final ConstraintLayout pvUploadContainer;
    public final AndesTextView pvUploadingDescription;
    public final ImageButton pvUploadingIcon;
    public final AndesLinearProgressIndicatorDeterminate pvUploadingProgress;
    public final AndesTextView pvUploadingSizeDescription;

    /**
     * The arguments follow bind's lookup order. The root is passed first and fifth, and the select
     * and uploading content containers are passed but not stored.
     */
    private FileChooserBinding(ConstraintLayout constraintLayout, AndesButton andesButton, AndesTextView andesTextView, ImageButton imageButton, ConstraintLayout constraintLayout2, ConstraintLayout select_content, AndesTextView andesTextView2, ImageButton select_icon, AndesTextView andesTextView3, ConstraintLayout upload_container, ConstraintLayout uploadingContent, AndesTextView andesTextView4, ImageButton uploadingIcon, AndesLinearProgressIndicatorDeterminate uploadingProgress, AndesTextView andesTextView5) {
        this.rootView = constraintLayout;
        this.pvButtonAction = andesButton;
        this.pvErrorDescription = andesTextView;
        this.pvFileCancelImageButton = imageButton;
        this.pvSelectDescription = andesTextView2;
        this.pvSelectIcon = select_icon;
        this.pvSelectTitle = andesTextView3;
        this.pvUploadContainer = upload_container;
        this.pvUploadingDescription = andesTextView4;
        this.pvUploadingIcon = uploadingIcon;
        this.pvUploadingProgress = uploadingProgress;
        this.pvUploadingSizeDescription = andesTextView5;
    }

    public static FileChooserBinding bind(View view) {
        // id is updated before each lookup, so after a failed check it identifies the view that
        // was missing.
        int id = ViewIds.pv_button_action;
        AndesButton button_action = (AndesButton)ViewBindings.findChildViewById(view, id);
        if (button_action != null) {
            id = ViewIds.pv_error_description;
            AndesTextView error_description = (AndesTextView)ViewBindings.findChildViewById(view, id);
            if (error_description != null) {
                id = ViewIds.pv_file_cancel_image_button;
                ImageButton pv_file_cancel_image_button = (ImageButton)ViewBindings.findChildViewById(view, id);
                if (pv_file_cancel_image_button != null) {
                    // The cast sits after three successful lookups, so a wrongly typed root with a
                    // missing action button, error text or cancel button reports the missing view
                    // first. Once those three pass, it raises a ClassCastException instead.
                    ConstraintLayout constraintLayout = (ConstraintLayout)view;
                    id = ViewIds.pv_select_content;
                    // The select and uploading content containers are required for bind to
                    // succeed, even though callers cannot reach them through fields.
                    ConstraintLayout pv_select_content = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                    if (pv_select_content != null) {
                        id = ViewIds.pv_select_description;
                        AndesTextView select_description = (AndesTextView)ViewBindings.findChildViewById(view, id);
                        if (select_description != null) {
                            id = ViewIds.pv_select_icon;
                            ImageButton pv_select_icon = (ImageButton)ViewBindings.findChildViewById(view, id);
                            if (pv_select_icon != null) {
                                id = ViewIds.pv_select_title;
                                AndesTextView select_title = (AndesTextView)ViewBindings.findChildViewById(view, id);
                                if (select_title != null) {
                                    id = ViewIds.pv_upload_container;
                                    ConstraintLayout upload_container = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                    if (upload_container != null) {
                                        id = ViewIds.pv_uploading_content;
                                        ConstraintLayout pv_uploading_content = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                        if (pv_uploading_content != null) {
                                            id = ViewIds.pv_uploading_description;
                                            AndesTextView pv_uploading_description = (AndesTextView)ViewBindings.findChildViewById(view, id);
                                            if (pv_uploading_description != null) {
                                                id = ViewIds.pv_uploading_icon;
                                                ImageButton pv_uploading_icon = (ImageButton)ViewBindings.findChildViewById(view, id);
                                                if (pv_uploading_icon != null) {
                                                    id = ViewIds.pv_uploading_progress;
                                                    // The cast assumes the view with this ID is an
                                                    // AndesLinearProgressIndicatorDeterminate. A layout
                                                    // using another type for this ID fails with a
                                                    // ClassCastException, not the missing-view error.
                                                    AndesLinearProgressIndicatorDeterminate pv_uploading_progress = (AndesLinearProgressIndicatorDeterminate)ViewBindings.findChildViewById(view, id);
                                                    if (pv_uploading_progress != null) {
                                                        id = ViewIds.pv_uploading_size_description;
                                                        AndesTextView pv_uploading_size_description = (AndesTextView)ViewBindings.findChildViewById(view, id);
                                                        if (pv_uploading_size_description != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null views.
                                                            return new FileChooserBinding(constraintLayout, button_action, error_description, pv_file_cancel_image_button, constraintLayout, pv_select_content, select_description, pv_select_icon, select_title, upload_container, pv_uploading_content, pv_uploading_description, pv_uploading_icon, pv_uploading_progress, pv_uploading_size_description);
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
        // Example: if pv_uploading_icon is absent, every earlier check passes, id equals
        // ViewIds.pv_uploading_icon, and the exception message ends with that ID's full resource
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FileChooserBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a container.
        return FileChooserBinding.bind(layoutInflater.inflate(LayoutIds.pv_file_chooser, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the same root object bind received.
        return this.rootView;
    }
}
