/*
 * Binds the views of the instore_fragment_pix_input layout. inflate builds the layout with no
 * parent and hands its root to bind. bind looks up six child views by id in a fixed order and
 * wraps the root and four of them in a holder of final fields. bind stops at the first view it
 * cannot find and throws a NullPointerException naming that view's resource, so a binding exists
 * only when every looked-up view is present.
 */
package com.quanerex.android.instore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.ResourceLayouts;

public final class InstorePixInputBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final View coachMarkContainer;
    public final View ivLine;

    public final AndesTextView pixInputCountryChange;

    public final LinearLayout wrapperTextfield;

    private InstorePixInputBinding(ConstraintLayout constraintLayout, View view, View view2, AndesTextView andesTextView, AndesTextView andesTextView2, AndesTextView andesTextView3, LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.coachMarkContainer = view;
        this.ivLine = view2;
        this.pixInputCountryChange = andesTextView;
        this.wrapperTextfield = linearLayout;
    }

    public static InstorePixInputBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing view is reported by its own id
        int id = ResourceIds.coach_mark_container;
        // Each lookup runs only after the previous view was found, so when the chain falls
        // through, id holds the first missing id.
        View coachMarkContainer = ViewBindings.findChildViewById(view, id);
        if (coachMarkContainer != null) {
            id = ResourceIds.ivLine;
            View ivLine = ViewBindings.findChildViewById(view, id);
            if (ivLine != null) {
                id = ResourceIds.pix_input_country_change;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = ResourceIds.pix_input_subtitle;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView2 != null) {
                        id = ResourceIds.pix_input_title;
                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView3 != null) {
                            id = ResourceIds.wrapper_textfield;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                // The cast runs only after all six lookups succeed, so a root that
                                // is not a ConstraintLayout throws ClassCastException here instead
                                // of the missing-view error.
                                return new InstorePixInputBinding((ConstraintLayout) view, coachMarkContainer, ivLine, andesTextView, andesTextView2, andesTextView3, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. getResourceName turns id into the full resource name
        // for the message; for example, if coach_mark_container is found but ivLine is not, the
        // message names ivLine.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static InstorePixInputBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and gets no
        // LayoutParams from its XML layout_ attributes, since there is no parent to generate them.
        return bind(layoutInflater.inflate(ResourceLayouts.instore_fragment_pix_input, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
