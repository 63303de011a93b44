/*
 * Binds the upload fragment layout, exposing its checkbox list, dividers, nested header, continue
 * button, upload list, loader, texts and uploader container. bind looks up eleven child views in a
 * fixed nested order. One of them is the header view, which it hands to HeaderBinding.bind, and
 * that call must succeed before the lookups continue. After all of them succeed, the root is cast
 * to ConstraintLayout and stored in both root and rootLayout. The first missing view raises an
 * exception that names its resource. inflate creates the layout detached and passes it to bind.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.remedy.Layout2;
import com.quanerex.android.remedy.RemedyResourceIds;
import com.quanerex.android.remedy.widgets.ProgressButton;

public final class UploadFileFragmentBinding implements ViewBinding {

    public final View divider;
    /**
     * A nested binding over the header view, so its close, icon, description and title are reached
     * through this field.
     */
    public final HeaderBinding inputFormHeader;
    public final ProgressButton uploadContinue;
    public final View uploadDivider;
    public final RecyclerView uploadList;
    public final LinearLayout uploadLoader;
    public final TextView uploadDescription;
    public final ConstraintLayout uploader;
    public final TextView uploadPoder;
    /**
     * Same object as root; both are filled from rootView.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final RecyclerView checkboxListContainer;

    private UploadFileFragmentBinding(
            ConstraintLayout root,
            RecyclerView checkboxListContainer,
            View divider,
            HeaderBinding inputFormHeader,
            ProgressButton uploadContinue,
            View uploadDivider,
            ImageView uploadIcon,
            RecyclerView uploadList,
            LinearLayout uploadLoader,
            TextView uploadDescription,
            ConstraintLayout uploader,
            TextView uploadPoder,
            ConstraintLayout rootLayout) {
        this.root = root;
        this.checkboxListContainer = checkboxListContainer;
        this.divider = divider;
        this.inputFormHeader = inputFormHeader;
        this.uploadContinue = uploadContinue;
        this.uploadDivider = uploadDivider;
        this.uploadList = uploadList;
        this.uploadLoader = uploadLoader;
        this.uploadDescription = uploadDescription;
        this.uploader = uploader;
        this.uploadPoder = uploadPoder;
        this.rootLayout = rootLayout;
    }

    /**
     * Lookups are nested, so each one runs only after every earlier view has been found; id always
     * holds the current lookup's id so the throw below can name the view that is absent.
     */
    public static UploadFileFragmentBinding bind(View rootView) {
        int id = RemedyResourceIds.checkbox_list_container;
        RecyclerView checkboxListContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (checkboxListContainer != null) {
            id = RemedyResourceIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = RemedyResourceIds.remedy_fragment_input_form_header;
                // Only the header's container is found here; its children are checked by the
                // nested bind below.
                View inputFormHeaderView = ViewBindings.findChildViewById(rootView, id);
                if (inputFormHeaderView != null) {
                    // If a header child is missing, HeaderBinding.bind throws its own exception,
                    // naming the header child rather than an id from this class, and no later
                    // lookups here run. A missing header title, for example, is reported as
                    // remedy_header_title.
                    HeaderBinding inputFormHeader = HeaderBinding.bind(inputFormHeaderView);
                    id = RemedyResourceIds.remedy_fragment_upload_continue;
                    ProgressButton uploadContinue = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
                    if (uploadContinue != null) {
                        id = RemedyResourceIds.remedy_fragment_upload_divider;
                        View uploadDivider = ViewBindings.findChildViewById(rootView, id);
                        if (uploadDivider != null) {
                            id = RemedyResourceIds.remedy_fragment_upload_ic;
                            // The upload icon must be present, or bind stops here.
                            ImageView uploadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (uploadIcon != null) {
                                id = RemedyResourceIds.remedy_fragment_upload_list;
                                RecyclerView uploadList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (uploadList != null) {
                                    id = RemedyResourceIds.remedy_fragment_upload_loader;
                                    // The loader is a LinearLayout, so the view with this id must
                                    // be that type or the cast throws ClassCastException.
                                    LinearLayout uploadLoader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (uploadLoader != null) {
                                        id = RemedyResourceIds.remedy_fragment_upload_uploaddescription;
                                        TextView uploadDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (uploadDescription != null) {
                                            id = RemedyResourceIds.remedy_fragment_upload_uploader;
                                            ConstraintLayout uploader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (uploader != null) {
                                                id = RemedyResourceIds.remedy_fragment_upload_uploadpoder;
                                                TextView uploadPoder = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (uploadPoder != null) {
                                                    // rootView is cast only after all eleven children
                                                    // are found, and it is passed twice to fill both
                                                    // root and rootLayout.
                                                    return new UploadFileFragmentBinding(
                                                            (ConstraintLayout) rootView,
                                                            checkboxListContainer,
                                                            divider,
                                                            inputFormHeader,
                                                            uploadContinue,
                                                            uploadDivider,
                                                            uploadIcon,
                                                            uploadList,
                                                            uploadLoader,
                                                            uploadDescription,
                                                            uploader,
                                                            uploadPoder,
                                                            (ConstraintLayout) rootView);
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
        // Reached when any lookup in this class returns null; with the loader absent, for example,
        // id is remedy_fragment_upload_loader and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static UploadFileFragmentBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add
        // getRoot() to its own container.
        return bind(inflater.inflate(Layout2.remedy_fragment_upload_file, null, false));
    }

    @Override
    public View getRoot() {
        // Returns the same object as rootLayout.
        return root;
    }
}
