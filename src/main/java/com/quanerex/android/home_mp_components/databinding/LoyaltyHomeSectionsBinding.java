/*
 * Binds the loyalty home section, whose root is a SectionLayout, to five children: a benefits
 * RecyclerView, a header view, an actionable section, and two included layouts that get their own
 * nested bindings. bind resolves the children one at a time in a fixed order and stops at the
 * first missing one. Only when all five are present does it cast the root and build the binding.
 * inflate creates the layout detached and delegates to bind.
 */
package com.quanerex.android.home_mp_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.home_mp_components.HomeMpComponentsIds;
import com.quanerex.android.home_mp_components.HomeMpComponentsLayouts;
import com.quanerex.android.mlbusinesscomponents.components.loyalty.MLBusinessLoyaltyHeaderView;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout;
import com.quanerex.android.wallet.home.api.view.SectionLayout;

public final class LoyaltyHomeSectionsBinding implements ViewBinding {
    public final RecyclerView benefitsRecyclerView;
    /**
     * Nested binding built during bind from the included view found by
     * loyalty_action_text_content.
     */
    public final LoyaltyActionBinding actionTextContent;
    public final MLBusinessLoyaltyHeaderView header;
    public final ActionableLinearLayout section;
    public final LoyaltySkeletonBinding skeleton;
    public final SectionLayout root;

    private LoyaltyHomeSectionsBinding(SectionLayout root, RecyclerView benefitsRecyclerView, LoyaltyActionBinding actionTextContent, MLBusinessLoyaltyHeaderView header, ActionableLinearLayout section, LoyaltySkeletonBinding skeleton) {
        this.root = root;
        this.benefitsRecyclerView = benefitsRecyclerView;
        this.actionTextContent = actionTextContent;
        this.header = header;
        this.section = section;
        this.skeleton = skeleton;
    }

    public static LoyaltyHomeSectionsBinding bind(View rootView) {
        View view = rootView;
        // id is reassigned before each lookup, so after a failed lookup it still holds the id that
        // was missing. For example, if the header is absent, the recycler view and action view
        // lookups succeeded, id equals loyalty_home_mp_header, and the exception names that
        // resource.
        int id = HomeMpComponentsIds.loy_home_benefits_recyclerview;
        RecyclerView benefitsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (benefitsRecyclerView != null) {
            id = HomeMpComponentsIds.loyalty_action_text_content;
            View ain_actionTextContent = ViewBindings.findChildViewById(view, id);
            if (ain_actionTextContent != null) {
                // The included view is bound here, before the header lookup, so this nested bind
                // runs even when a later child turns out to be missing.
                LoyaltyActionBinding actionTextContent = LoyaltyActionBinding.bind(ain_actionTextContent);
                id = HomeMpComponentsIds.loyalty_home_mp_header;
                MLBusinessLoyaltyHeaderView header = (MLBusinessLoyaltyHeaderView) ViewBindings.findChildViewById(view, id);
                if (header != null) {
                    id = HomeMpComponentsIds.loyalty_home_mp_section;
                    ActionableLinearLayout section = (ActionableLinearLayout) ViewBindings.findChildViewById(view, id);
                    if (section != null) {
                        id = HomeMpComponentsIds.loyalty_skeleton;
                        View ain_skeleton = ViewBindings.findChildViewById(view, id);
                        if (ain_skeleton != null) {
                            LoyaltySkeletonBinding skeleton = LoyaltySkeletonBinding.bind(ain_skeleton);
                            // The root is cast to SectionLayout only here, after every child was
                            // found, so a missing child is reported before a wrong root type would
                            // be.
                            return new LoyaltyHomeSectionsBinding((SectionLayout) view, benefitsRecyclerView, actionTextContent, header, section, skeleton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LoyaltyHomeSectionsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(HomeMpComponentsLayouts.loyalty_ui_components_home_sections_loyalty_view,
                null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
