/*
 * Binds the single-option layout: an option recycler, a buttons container, a header and a primary
 * button. inflate expands it without a parent and bind resolves the four children by ID in order.
 * bind throws at the first one missing, naming it. getRoot returns the root ConstraintLayout.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.remedy.RemedyLayouts;
import com.quanerex.android.remedy.RemedyResourceIds;

public final class RemedyFragmentOptionBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final RecyclerView optionRecycler;

    public final HeaderBinding header;

    public final AndesButton primaryButton;

    private RemedyFragmentOptionBinding(ConstraintLayout rootView, RecyclerView optionRecycler, LinearLayout buttonsContainer, HeaderBinding header, AndesButton primaryButton) {
        this.rootView = rootView;
        this.optionRecycler = optionRecycler;
        this.header = header;
        this.primaryButton = primaryButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RemedyFragmentOptionBinding inflate(LayoutInflater inflater) {
        // Inflated detached, so layout parameters declared on the XML root are not applied until a
        // caller attaches getRoot.
        return bind(inflater.inflate(RemedyLayouts.remedy_fragment_option, null, false));
    }

    public static RemedyFragmentOptionBinding bind(View rootView) {
        // Holds whichever ID is being looked up, so a break leaves the absent view's ID for the
        // error.
        int id;
        missingId: {
            id = RemedyResourceIds.option_recycler;
            RecyclerView optionRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (optionRecycler == null) {
                break missingId;
            }

            // In the list-form binding the same resource ID is cast to ConstraintLayout. Here it
            // must be a LinearLayout, or the cast throws.
            id = RemedyResourceIds.remedy_fragment_buttons_container;
            LinearLayout buttonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = RemedyResourceIds.remedy_fragment_option_legacy_header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header view is wrapped in a HeaderBinding only once it is known to exist.
            HeaderBinding headerBinding = HeaderBinding.bind(header);

            id = RemedyResourceIds.remedy_fragment_option_primary_button;
            AndesButton primaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new RemedyFragmentOptionBinding((ConstraintLayout) rootView, optionRecycler, buttonsContainer, headerBinding, primaryButton);
        }
        // Reached only through a break. The message names the missing view by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
