/*
 * Binds a carousel block made of a ConstraintLayout root and three required children: a
 * CarouselView, a ScrollIndicatorView and a title TextView. bind checks the carousel, casts the
 * root, then checks the indicator and the title, and throws with the resource name of the first
 * one absent. inflate supplies a detached tree from the carousel layout resource.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.CarouselView;
import com.quanerex.android.debit_credit_cards_eng.components.scrollindicator.ScrollIndicatorView;

/**
 * The type View binding.
 */
public final class CarouselFloxBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final CarouselView carousel;

    public final ConstraintLayout rootLayout;

    public final ScrollIndicatorView scrollIndicator;

    /**
     * Found under ViewIds.tvCarouselTitle, so a missing title is reported under that ID's name,
     * not under title.
     */
    public final TextView title;

    private CarouselFloxBinding(
        final ConstraintLayout root,
        final CarouselView carousel,
        final ConstraintLayout rootLayout,
        final ScrollIndicatorView scrollIndicator,
        final TextView title) {
        this.root = root;
        this.carousel = carousel;
        this.rootLayout = rootLayout;
        this.scrollIndicator = scrollIndicator;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Example: the carousel and indicator are present and the title is absent. id is left at
     * ViewIds.tvCarouselTitle and the exception names that resource. If the carousel itself is
     * missing, the root is never cast.
     */
    public static CarouselFloxBinding bind(final View rootView) {
        int id;
        missingId: {
            id = ViewIds.carousel;
            final CarouselView carousel = (CarouselView) ViewBindings.findChildViewById(rootView, id);
            if (carousel == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout; this runs only
            // after the carousel child was found.
            final ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.scrollIndicator;
            final ScrollIndicatorView scrollIndicator = (ScrollIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (scrollIndicator == null) {
                break missingId;
            }

            id = ViewIds.tvCarouselTitle;
            final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootLayout fills both the root and rootLayout fields.
            return new CarouselFloxBinding(rootLayout, carousel, rootLayout,
                scrollIndicator, title);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attach; the caller adds getRoot() to its container.
     */
    public static CarouselFloxBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.debit_credit_cards_eng_components_carousel_flox_layout, null, false));
    }
}
