/*
 * Binds the autosuggest checkbox row, exposing its ConstraintLayout root and its CheckBox; inflate
 * creates the views and bind locates the checkbox, throwing a NullPointerException that names the
 * ID when the layout lacks it.
 */
package com.quanerex.android.autosuggest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.autosuggest.LayoutIds;
import com.quanerex.android.autosuggest.R;

public final class AutosuggestCheckboxBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Refers to the same ConstraintLayout as rootView, since bind passes that one view for both.
     */
    public final ConstraintLayout container;
    public final CheckBox checkbox;

    private AutosuggestCheckboxBinding(final ConstraintLayout rootView, final ConstraintLayout container,
            final CheckBox checkbox) {
        this.rootView = rootView;
        this.container = container;
        this.checkbox = checkbox;
    }

    public static AutosuggestCheckboxBinding bind(final View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when the checkbox exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.search_input_header_checkbox;
        CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkbox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new AutosuggestCheckboxBinding(constraintLayout, constraintLayout, checkbox);
    }

    public static AutosuggestCheckboxBinding inflate(final LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the view detached, so the
        // caller must add getRoot to a parent itself.
        return bind(inflater.inflate(LayoutIds.autosuggest_checkbox, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
