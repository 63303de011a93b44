/*
 * Gives typed access to the documentation start layout, whose RelativeLayout root is also exposed
 * as its content field. bind requires a spinner beneath the root and throws a NullPointerException
 * naming its id if the spinner is absent. Otherwise it returns a binding whose rootView and
 * content are the same view.
 */
package com.quanerex.android.personvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.personvalidation.LayoutIds;
import com.quanerex.android.personvalidation.ViewIds;

public final class DocumentationStartBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Same object as rootView, so changes made through either reference affect one view.
     */
    @NonNull
    public final RelativeLayout content;

    private DocumentationStartBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content, @NonNull AndesProgressIndicatorIndeterminate spinner) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentationStartBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.pv_activity_documentation_start, null, false));
    }

    @NonNull
    public static DocumentationStartBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before the spinner is checked.
        RelativeLayout content = (RelativeLayout) rootView;
        int id;
        id = ViewIds.pv_spinner;
        // bind succeeds only if the spinner exists, although no field keeps it.
        AndesProgressIndicatorIndeterminate spinner = (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (spinner == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new DocumentationStartBinding(content, content, spinner);
    }
}
