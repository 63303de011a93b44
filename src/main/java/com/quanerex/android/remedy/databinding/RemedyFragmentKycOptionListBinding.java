/*
 * Binds the KYC option-list layout: a header, a search field, an option recycler, empty-state
 * views, a post-action button and a scroll container. inflate expands the layout without a parent.
 * bind resolves nine children by ID in order and throws at the first missing one, using that ID's
 * resource name. The empty-state Group is a ConstraintLayout helper whose visibility applies to
 * the views it references. Callers can therefore toggle those views through that one field.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.remedy.RemedyLayouts;
import com.quanerex.android.remedy.RemedyResourceIds;

public final class RemedyFragmentKycOptionListBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final View divider;

    public final Group emptyStateGroup;

    public final ImageView emptyStateIcon;

    public final TextView emptyStateText;

    public final RecyclerView optionList;

    public final AndesButton postAction;

    public final SearchView searchView;

    public final HeaderBinding header;

    private RemedyFragmentKycOptionListBinding(ConstraintLayout rootView, View divider, Group emptyStateGroup, ImageView emptyStateIcon, TextView emptyStateText, RecyclerView optionList, AndesButton postAction, SearchView searchView, HeaderBinding header, NestedScrollView scrollViewContainer) {
        this.rootView = rootView;
        this.divider = divider;
        this.emptyStateGroup = emptyStateGroup;
        this.emptyStateIcon = emptyStateIcon;
        this.emptyStateText = emptyStateText;
        this.optionList = optionList;
        this.postAction = postAction;
        this.searchView = searchView;
        this.header = header;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RemedyFragmentKycOptionListBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and not attached, so root layout parameters from
        // XML are not applied until a caller adds the root somewhere.
        return bind(inflater.inflate(RemedyLayouts.remedy_fragment_kyc_option_list, null, false));
    }

    public static RemedyFragmentKycOptionListBinding bind(View rootView) {
        // Updated before each lookup so that, after a break, it identifies the child that could
        // not be found.
        int id;
        missingId: {
            // The lookup order decides which ID is reported when more than one view is absent.
            // Here divider is checked first, so it wins over any later gap.
            id = RemedyResourceIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = RemedyResourceIds.empty_state_group;
            // The cast requires the view with this ID to be a constraintlayout Group. Any other
            // type throws ClassCastException rather than the missing-view error.
            Group emptyStateGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateGroup == null) {
                break missingId;
            }

            id = RemedyResourceIds.empty_state_icon;
            ImageView emptyStateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateIcon == null) {
                break missingId;
            }

            id = RemedyResourceIds.empty_state_text;
            TextView emptyStateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateText == null) {
                break missingId;
            }

            // This recycler shares its resource ID with the one in the plain option list binding.
            // Both layouts must therefore declare a RecyclerView under option_list_recycler.
            id = RemedyResourceIds.option_list_recycler;
            RecyclerView optionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (optionList == null) {
                break missingId;
            }

            id = RemedyResourceIds.post_action;
            AndesButton postAction = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (postAction == null) {
                break missingId;
            }

            id = RemedyResourceIds.remedy_fragment_kyc_options_search;
            // The cast targets the appcompat SearchView, so a layout that declares the platform
            // android.widget.SearchView under this ID fails with ClassCastException.
            SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // Uses the same header ID as the plain option list binding. The header is wrapped in a
            // HeaderBinding only after the null check passes.
            id = RemedyResourceIds.remedy_fragment_option_list_header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            HeaderBinding headerBinding = HeaderBinding.bind(header);

            // The scroll container must be present and be a NestedScrollView for binding to
            // complete.
            id = RemedyResourceIds.scrollview_container;
            NestedScrollView scrollViewContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollViewContainer == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new RemedyFragmentKycOptionListBinding((ConstraintLayout) rootView, divider, emptyStateGroup, emptyStateIcon, emptyStateText, optionList, postAction, searchView, headerBinding, scrollViewContainer);
        }
        // Only a break reaches this point. The message carries the resource name of the last ID
        // tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
