/*
 * Binds the discount benefits section, whose SectionLayout root holds a header block with a
 * separator and a title, a RecyclerView for the benefit list, and a ViewStub for a skeleton
 * placeholder. bind checks the five children in order and casts the root only after all are found.
 * The first missing child ends the chain, and its ID is reported in the thrown
 * NullPointerException. inflate builds the layout without a parent and defers to bind.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.api.view.SectionLayout;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class DiscountBenefitsViewBinding implements ViewBinding {
    public final RecyclerView benefitsRecyclerView;
    public final ConstraintLayout headerSection;
    public final View headerSeparator;
    public final AndesTextView headerTitle;
    public final SectionLayout rootView;
    /**
     * The binding holds the ViewStub itself, not any view it would inflate into.
     */
    public final ViewStub skeletonStub;

    private DiscountBenefitsViewBinding(SectionLayout rootView, ConstraintLayout headerSection, View headerSeparator, AndesTextView headerTitle, RecyclerView benefitsRecyclerView, ViewStub skeletonStub, SectionLayout sectionLayout) {
        this.rootView = rootView;
        this.headerSection = headerSection;
        this.headerSeparator = headerSeparator;
        this.headerTitle = headerTitle;
        this.benefitsRecyclerView = benefitsRecyclerView;
        this.skeletonStub = skeletonStub;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DiscountBenefitsViewBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_sections_discount_benefits_view, null, false));
    }

    public static DiscountBenefitsViewBinding bind(View rootView) {
        // id tracks the view being looked up. The header section is checked first, so a layout
        // with none of these children reports discount_benefits_header_section.
        int id = ViewIds.discount_benefits_header_section;
        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = ViewIds.discount_benefits_header_section_separator;
            View separator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (separator != null) {
                id = ViewIds.discount_benefits_header_title;
                AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (andesTextView != null) {
                    id = ViewIds.discount_benefits_recyclerview;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = ViewIds.skeletonViewStub;
                        ViewStub viewStub = (ViewStub) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (viewStub != null) {
                            // Cast only after all five children resolve; a root that is not a
                            // SectionLayout throws ClassCastException.
                            SectionLayout sectionLayout = (SectionLayout) rootView;
                            return new DiscountBenefitsViewBinding(sectionLayout, constraintLayout, separator, andesTextView, recyclerView, viewStub, sectionLayout);
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
