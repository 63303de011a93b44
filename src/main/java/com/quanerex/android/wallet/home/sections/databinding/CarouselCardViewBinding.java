/*
 * Gives typed access to a carousel card layout: a ConstraintLayout root holding a ViewPager.
 * inflate builds the layout without a parent and passes it to bind, which also requires a
 * SectionView child before it creates the binding.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.wallet.home.api.view.section.SectionView;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class CarouselCardViewBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind casts the root once and passes it for both.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ViewPager viewPager;

    private CarouselCardViewBinding(@NonNull final ConstraintLayout rootView,
                                    @NonNull final ConstraintLayout layout,
                                    @NonNull final ViewPager viewPager,
                                    @NonNull final SectionView wallethomeSectionlayout2) {
        this.rootView = rootView;
        this.layout = layout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CarouselCardViewBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflated with a null parent and not attached, so the caller adds getRoot() to its
        // container.
        return bind(inflater.inflate(WalletHomeViewIds.wallet_home_sections_carousel_card_view, null, false));
    }

    @NonNull
    public static CarouselCardViewBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when both children exist.
            final ConstraintLayout layout = (ConstraintLayout)rootView;
            id = com.quanerex.android.wallet.home.sections.ViewIds.viewPager;
            final ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                // The section view is required as well; without it bind throws, even when the
                // ViewPager is found.
                id = com.quanerex.android.wallet.home.sections.ViewIds.wallet_home_sectionlayout2;
                final SectionView wallethomeSectionlayout2 = (SectionView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (wallethomeSectionlayout2 != null) {
                    return new CarouselCardViewBinding((ConstraintLayout)rootView, layout, viewPager, wallethomeSectionlayout2);
                }
            }
        }
        // Example: if the pager is absent, id is still viewPager and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
