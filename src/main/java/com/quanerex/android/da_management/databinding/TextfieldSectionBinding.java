/*
 * Binds a constraint-layout section that must contain two radio buttons, a text field and a title,
 * and exposes each as a field. bind checks them in the order first option, second option, text
 * field, title, and throws at the first one missing, naming it by resource name. inflate builds a
 * detached tree and hands it to bind, so either path returns a fully filled holder or throws.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class TextfieldSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * This field is found under the id rbFirstOption, and radioSecondOption under rbSecondOption,
     * so field names and ids differ.
     */
    public final AndesRadioButton radioFirstOption;
    public final AndesRadioButton radioSecondOption;
    public final AndesTextfield textfield;
    public final AndesTextView title;

    private TextfieldSectionBinding(ConstraintLayout rootView, AndesRadioButton radioFirstOption, AndesRadioButton radioSecondOption, AndesTextfield textfield, AndesTextView title) {
        this.rootView = rootView;
        this.radioFirstOption = radioFirstOption;
        this.radioSecondOption = radioSecondOption;
        this.textfield = textfield;
        this.title = title;
    }

    public static TextfieldSectionBinding bind(View view) {
        // The first radio button is looked up first, so a layout missing everything reports
        // rbFirstOption.
        int id = DaManagementIds.rbFirstOption;
        missing: {
            AndesRadioButton radioFirstOption = (AndesRadioButton) ViewBindings.findChildViewById(view, id);
            if (radioFirstOption == null) {
                break missing;
            }
            // Both radio buttons are AndesRadioButton, so swapping their ids in the layout would
            // still bind without error but reverse the options.
            id = DaManagementIds.rbSecondOption;
            AndesRadioButton radioSecondOption = (AndesRadioButton) ViewBindings.findChildViewById(view, id);
            if (radioSecondOption == null) {
                break missing;
            }
            // The text field id is textfield and must resolve to an AndesTextfield, or the cast
            // throws.
            id = DaManagementIds.textfield;
            AndesTextfield textfield = (AndesTextfield) ViewBindings.findChildViewById(view, id);
            if (textfield == null) {
                break missing;
            }
            // The title id is also used by SecureContactUpdateBinding. The lookup is confined to
            // this tree and takes the first match beneath its root.
            id = DaManagementIds.title;
            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missing;
            }
            // This line is reached only after all four lookups succeed. The root must be a
            // ConstraintLayout for the unchecked cast.
            return new TextfieldSectionBinding((ConstraintLayout) view, radioFirstOption, radioSecondOption, textfield, title);
        }
        // The message names the id from the last assignment before the break.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TextfieldSectionBinding inflate(LayoutInflater inflater) {
        // The tree is detached after inflation, so the caller must add getRoot() to a container.
        return bind(inflater.inflate(LayoutIds.da_management_textfield_section, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
