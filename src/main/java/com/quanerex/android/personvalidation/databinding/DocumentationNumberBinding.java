/*
 * Connects the views of the documentation-number screen layout to typed fields, so callers can
 * reach them without doing their own ID lookups. inflate builds the layout from
 * LayoutIds.pv_documentation_number_activity and passes its root to bind, but bind also accepts a
 * root inflated elsewhere. bind looks up twelve child IDs in a fixed order, with one nested null
 * check per view, and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.quanerex.android.personvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.dropdown.AndesDropDownForm;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.personvalidation.LayoutIds;
import com.quanerex.android.personvalidation.ViewIds;

public final class DocumentationNumberBinding implements ViewBinding {
    /**
     * The same View object that was passed to bind, cast to ConstraintLayout; getRoot hands it
     * back unchanged.
     */
    public final ConstraintLayout rootView;
    public final ImageButton pvDocumentationNumberBackButton;
    public final AndesTextView pvDocumentationNumberBodyTitle;
    public final AndesDropDownForm pvDocumentationNumberFirstCombo;
    public final AndesTextfield pvDocumentationNumberMainTextField;
    public final RelativeLayout pvDocumentationNumberSpinner;
    public final AndesButton pvPrimaryButton;

    /**
     * Takes the views in the order bind resolves them and keeps only the seven exposed as fields.
     */
    private DocumentationNumberBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ConstraintLayout cl2, ConstraintLayout constraintLayout2, ImageButton imageButton, ConstraintLayout constraintLayout3, AndesTextView andesTextView, ConstraintLayout constraintLayout4, AndesDropDownForm andesFieldDocType, AndesDropDownForm andesFieldTypeFirstCombo, AndesTextfield andesFieldForNumber, RelativeLayout spinner, AndesButton primaryButton, AndesProgressIndicatorIndeterminate progressBar) {
        this.rootView = constraintLayout;
        this.pvDocumentationNumberBackButton = imageButton;
        this.pvDocumentationNumberBodyTitle = andesTextView;
        this.pvDocumentationNumberFirstCombo = andesFieldTypeFirstCombo;
        this.pvDocumentationNumberMainTextField = andesFieldForNumber;
        this.pvDocumentationNumberSpinner = spinner;
        this.pvPrimaryButton = primaryButton;
    }

    public static DocumentationNumberBinding bind(View view) {
        // id always holds the ID of the lookup in progress, so when a check fails it still names
        // the missing view for the exception below.
        int id = ViewIds.pv_bottom_buttons_container;
        LinearLayout bottom_buttons_container = (LinearLayout)ViewBindings.findChildViewById(view, id);
        // The button container, header, body containers and doc type field must all exist for bind
        // to succeed, even though no field exposes them.
        if (bottom_buttons_container != null) {
            id = ViewIds.pv_cl_header;
            ConstraintLayout cl_header = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (cl_header != null) {
                // The root is cast only after the first two lookups pass, so a root that is not a
                // ConstraintLayout fails here with a ClassCastException rather than a missing-view
                // error.
                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                id = ViewIds.pv_documentation_number_back_button;
                ImageButton documentation_number_back_button = (ImageButton)ViewBindings.findChildViewById(view, id);
                if (documentation_number_back_button != null) {
                    id = ViewIds.pv_documentation_number_body_container;
                    ConstraintLayout documentation_number_body_container = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                    if (documentation_number_body_container != null) {
                        id = ViewIds.pv_documentation_number_body_title;
                        AndesTextView documentation_number_body_title = (AndesTextView)ViewBindings.findChildViewById(view, id);
                        if (documentation_number_body_title != null) {
                            id = ViewIds.pv_documentation_number_container;
                            ConstraintLayout documentation_number_container = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                            if (documentation_number_container != null) {
                                id = ViewIds.pv_documentation_number_doc_type_field;
                                AndesDropDownForm documentation_number_doc_type_field = (AndesDropDownForm)ViewBindings.findChildViewById(view, id);
                                if (documentation_number_doc_type_field != null) {
                                    id = ViewIds.pv_documentation_number_first_combo;
                                    AndesDropDownForm documentation_number_first_combo = (AndesDropDownForm)ViewBindings.findChildViewById(view, id);
                                    if (documentation_number_first_combo != null) {
                                        id = ViewIds.pv_documentation_number_main_text_field;
                                        AndesTextfield documentation_number_main_text_field = (AndesTextfield)ViewBindings.findChildViewById(view, id);
                                        if (documentation_number_main_text_field != null) {
                                            id = ViewIds.pv_documentation_number_spinner;
                                            RelativeLayout documentation_number_spinner = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                                            if (documentation_number_spinner != null) {
                                                id = ViewIds.pv_primary_button;
                                                AndesButton primary_btn = (AndesButton)ViewBindings.findChildViewById(view, id);
                                                if (primary_btn != null) {
                                                    id = ViewIds.pv_spinner;
                                                    AndesProgressIndicatorIndeterminate pv_spinner = (AndesProgressIndicatorIndeterminate)ViewBindings.findChildViewById(view, id);
                                                    if (pv_spinner != null) {
                                                        // The root appears twice, as the first and fourth
                                                        // arguments, because the constructor expects it both
                                                        // as the binding root and in the position of a
                                                        // ConstraintLayout.
                                                        return new DocumentationNumberBinding(constraintLayout, bottom_buttons_container, cl_header, constraintLayout, documentation_number_back_button, documentation_number_body_container, documentation_number_body_title, documentation_number_container, documentation_number_doc_type_field, documentation_number_first_combo, documentation_number_main_text_field, documentation_number_spinner, primary_btn, pv_spinner);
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
        // Worked case: if the layout lacks the primary button, the checks pass through the
        // spinner, id is left at ViewIds.pv_primary_button, and the message ends with that ID's
        // full resource name in package:type/entry form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DocumentationNumberBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself, and the root's layout params are not resolved against a parent.
        return DocumentationNumberBinding.bind(layoutInflater.inflate(LayoutIds.pv_documentation_number_activity, null, false));
    }

    @Override
    public final View getRoot() {
        // Lets generic code that holds only the ViewBinding interface reach the inflated
        // hierarchy.
        return this.rootView;
    }
}
