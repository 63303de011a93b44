/*
 * Binds the option-list layout: a header, an option recycler and a scroll container. inflate
 * expands it detached and passes it to bind. bind resolves the three children by ID in order and
 * throws at the first one missing. getRoot returns the root ConstraintLayout.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.remedy.RemedyLayouts;
import com.quanerex.android.remedy.RemedyResourceIds;

public final class RemedyFragmentOptionListBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final RecyclerView optionListRecycler;

    public final HeaderBinding header;

    private RemedyFragmentOptionListBinding(ConstraintLayout rootView, RecyclerView optionListRecycler, HeaderBinding header, NestedScrollView scrollViewContainer) {
        this.rootView = rootView;
        this.optionListRecycler = optionListRecycler;
        this.header = header;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RemedyFragmentOptionListBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, so the caller must attach the returned root.
        return bind(inflater.inflate(RemedyLayouts.remedy_fragment_option_list, null, false));
    }

    public static RemedyFragmentOptionListBinding bind(View rootView) {
        // Set before each lookup so that a break leaves the ID of the view that was not found.
        int id;
        missingId: {
            // The KYC option-list binding also looks up this recycler ID. Each layout must declare
            // a RecyclerView under it.
            id = RemedyResourceIds.option_list_recycler;
            RecyclerView optionListRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (optionListRecycler == null) {
                break missingId;
            }

            id = RemedyResourceIds.remedy_fragment_option_list_header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            HeaderBinding headerBinding = HeaderBinding.bind(header);

            // The scroll container is required and must be a NestedScrollView, or binding fails
            // here.
            id = RemedyResourceIds.scrollview_container;
            NestedScrollView scrollViewContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollViewContainer == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new RemedyFragmentOptionListBinding((ConstraintLayout) rootView, optionListRecycler, headerBinding, scrollViewContainer);
        }
        // Only reached after a break. The resource name of the failing ID goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
