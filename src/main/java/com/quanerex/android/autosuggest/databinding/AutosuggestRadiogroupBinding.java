/*
 * Binds the filter radio group section: a FilterRadioGroup, a separator line view and the
 * ConstraintLayout root, which is exposed as both rootView and container. bind requires the group
 * and then the line, and reports whichever is missing first by its resource name.
 */
package com.quanerex.android.autosuggest.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.autosuggest.LayoutIds;
import com.quanerex.android.autosuggest.R;
import com.quanerex.android.autosuggest.ui.components.FilterRadioGroup;

public final class AutosuggestRadiogroupBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FilterRadioGroup radioGroup;
    public final View radioGroupLine;
    public final ConstraintLayout container;

    private AutosuggestRadiogroupBinding(final ConstraintLayout rootView, final FilterRadioGroup radioGroup,
            final View radioGroupLine, final ConstraintLayout rootView2) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.radioGroupLine = radioGroupLine;
        container = rootView2;
    }

    /**
     * If the group is missing, id still holds the group's ID; if only the line is missing, id was
     * advanced to search_core_autosuggest_filter_rad_grp_line, so the message names the line.
     */
    public static AutosuggestRadiogroupBinding bind(final View rootView) {
        int id = R.id.search_core_autosuggest_filter_rad_grp;
        FilterRadioGroup filterRadioGroup = (FilterRadioGroup) ViewBindings.findChildViewById(rootView, id);
        if (filterRadioGroup != null) {
            id = R.id.search_core_autosuggest_filter_rad_grp_line;
            // Looked up as a plain View with no cast, so any view type carrying this ID satisfies
            // the check.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line != null) {
                return new AutosuggestRadiogroupBinding((ConstraintLayout) rootView, filterRadioGroup, line, (ConstraintLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static AutosuggestRadiogroupBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.autosuggest_radiogroup, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
