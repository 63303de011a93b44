/*
 * Binds the documentation-number form screen: bind walks ten ids in a fixed order under the
 * RelativeLayout root and builds the binding only if every one resolves. The buttons and loading
 * includes go to their own binding classes as they are found, and those apply their own child
 * checks. Callers get the root, the activity root container, the body and toolbar titles, the two
 * AndesDropDownForm fields and the main AndesTextfield. The header LinearLayout and the
 * collapsed-image ImageButton must be present for bind to succeed, but no field holds them.
 */
package com.quanerex.android.remedies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.dropdown.AndesDropDownForm;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.remedies.RemediesIds;
import com.quanerex.android.remedies.RemediesLayouts;

public final class ActivityDocumentationNumberBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    /**
     * Found through findChildViewById, which searches below rootView, so this container is a
     * separate view from root; the liveness result binding instead uses its root itself as the
     * activity root.
     */
    @NonNull
    public final RelativeLayout ivDocumentationNumberActivityRoot;

    @NonNull
    public final AndesTextView ivDocumentationNumberBodyTitle;

    /**
     * One of two AndesDropDownForm views on this screen; it comes from
     * iv_documentation_number_doc_type_field and is looked up before the first combo.
     */
    @NonNull
    public final AndesDropDownForm ivDocumentationNumberDocTypeField;

    /**
     * The second drop-down, from iv_documentation_number_first_combo; it is checked right after
     * the doc-type field, so when both are missing the doc-type id is the one reported.
     */
    @NonNull
    public final AndesDropDownForm ivDocumentationNumberFirstCombo;

    /**
     * The only text field on the screen, found seventh in bind's order, after the header
     * container.
     */
    @NonNull
    public final AndesTextfield ivDocumentationNumberMainTextField;

    @NonNull
    public final AndesTextView ivDocumentationNumberToolbarTitle;

    private ActivityDocumentationNumberBinding(
        @NonNull final RelativeLayout root,
        @NonNull final ActivityButtonsBinding ivButtonsInclude,
        @NonNull final RelativeLayout ivDocumentationNumberActivityRoot,
        @NonNull final AndesTextView ivDocumentationNumberBodyTitle,
        @NonNull final AndesDropDownForm ivDocumentationNumberDocTypeField,
        @NonNull final AndesDropDownForm ivDocumentationNumberFirstCombo,
        @NonNull final LinearLayout ivDocumentationNumberHeader,
        @NonNull final AndesTextfield ivDocumentationNumberMainTextField,
        @NonNull final AndesTextView ivDocumentationNumberToolbarTitle,
        @NonNull final ImageButton ivHeaderCollapsedImage,
        @NonNull final LoadingBinding ivLoadingInclude) {
        this.root = root;
        this.ivDocumentationNumberActivityRoot = ivDocumentationNumberActivityRoot;
        this.ivDocumentationNumberBodyTitle = ivDocumentationNumberBodyTitle;
        this.ivDocumentationNumberDocTypeField = ivDocumentationNumberDocTypeField;
        this.ivDocumentationNumberFirstCombo = ivDocumentationNumberFirstCombo;
        this.ivDocumentationNumberMainTextField = ivDocumentationNumberMainTextField;
        this.ivDocumentationNumberToolbarTitle = ivDocumentationNumberToolbarTitle;
    }

    @NonNull
    public static ActivityDocumentationNumberBinding bind(@NonNull final View rootView) {
        // Id of the view currently being looked up, reported if it is missing
        int id = RemediesIds.iv_buttons_include;
        // The buttons include is searched first, so a layout without it reports that id before any
        // form view is examined.
        final View ivButtonsIncludeId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ivButtonsIncludeId != null) {
            // The nested bind checks both buttons right away; if one is missing, the exception
            // comes from ActivityButtonsBinding and names that button, not an id from this class.
            final ActivityButtonsBinding ivButtonsIncludeResult = ActivityButtonsBinding.bind(ivButtonsIncludeId);
            id = RemediesIds.iv_documentation_number_activity_root;
            final RelativeLayout ivDocumentationNumberActivityRootId =
                (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivDocumentationNumberActivityRootId != null) {
                id = RemediesIds.iv_documentation_number_body_title;
                final AndesTextView ivDocumentationNumberBodyTitleId =
                    (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (ivDocumentationNumberBodyTitleId != null) {
                    id = RemediesIds.iv_documentation_number_doc_type_field;
                    final AndesDropDownForm ivDocumentationNumberDocTypeFieldId =
                        (AndesDropDownForm) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (ivDocumentationNumberDocTypeFieldId != null) {
                        id = RemediesIds.iv_documentation_number_first_combo;
                        final AndesDropDownForm ivDocumentationNumberFirstComboId =
                            (AndesDropDownForm) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (ivDocumentationNumberFirstComboId != null) {
                            // The header container and the collapsed-image button checked below
                            // are required for bind to succeed, though no field keeps them.
                            id = RemediesIds.iv_documentation_number_header;
                            final LinearLayout ivDocumentationNumberHeaderId =
                                (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (ivDocumentationNumberHeaderId != null) {
                                id = RemediesIds.iv_documentation_number_main_text_field;
                                final AndesTextfield ivDocumentationNumberMainTextFieldId =
                                    (AndesTextfield) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (ivDocumentationNumberMainTextFieldId != null) {
                                    id = RemediesIds.iv_documentation_number_toolbar_title;
                                    final AndesTextView ivDocumentationNumberToolbarTitleId =
                                        (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (ivDocumentationNumberToolbarTitleId != null) {
                                        id = RemediesIds.iv_header_collapsed_image;
                                        // findChildViewById returns a plain View, so each cast
                                        // like this one throws ClassCastException if the view
                                        // under that id has another type.
                                        final ImageButton ivHeaderCollapsedImageId =
                                            (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (ivHeaderCollapsedImageId != null) {
                                            id = RemediesIds.iv_loading_include;
                                            final View ivLoadingIncludeId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (ivLoadingIncludeId != null) {
                                                // LoadingBinding.bind runs last, only after all nine
                                                // earlier ids resolved, and its own child checks can
                                                // still throw.
                                                final LoadingBinding ivLoadingIncludeResult =
                                                    LoadingBinding.bind(ivLoadingIncludeId);
                                                // The root is cast only at this point, after all ten
                                                // lookups, so a wrong root type appears as
                                                // ClassCastException only when every child exists.
                                                return new ActivityDocumentationNumberBinding((RelativeLayout) rootView,
                                                    ivButtonsIncludeResult,
                                                    ivDocumentationNumberActivityRootId,
                                                    ivDocumentationNumberBodyTitleId,
                                                    ivDocumentationNumberDocTypeFieldId,
                                                    ivDocumentationNumberFirstComboId,
                                                    ivDocumentationNumberHeaderId,
                                                    ivDocumentationNumberMainTextFieldId,
                                                    ivDocumentationNumberToolbarTitleId,
                                                    ivHeaderCollapsedImageId,
                                                    ivLoadingIncludeResult);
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
        // id is the id of the lookup that returned null. For example, with every view present
        // except the toolbar title, seven checks pass, id was set to
        // iv_documentation_number_toolbar_title before the eighth, and that name is reported.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityDocumentationNumberBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent with attachToRoot false yields the unattached root, which bind validates.
        return bind(inflater.inflate(RemediesLayouts.iv_activity_documentation_number, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
