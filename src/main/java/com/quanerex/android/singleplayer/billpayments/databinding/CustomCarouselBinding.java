/*
 * Binds a carousel layout: inflate creates the view tree without a parent, and bind resolves the
 * carousel, a LinearLayout of bullets and a text label from it by id. The lookups run in a fixed
 * order and stop at the first absent view, so a binding is built only when all three exist under a
 * ConstraintLayout root.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.carousel.AndesCarousel;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class CustomCarouselBinding implements ViewBinding {
    /**
     * Fields are final and set once in the private constructor, so a binding keeps the views found
     * at bind time.
     */
    public final AndesCarousel carousel;
    public final LinearLayout bulletsLayout;
    public final AndesTextView label;
    public final ConstraintLayout rootView;

    private CustomCarouselBinding(ConstraintLayout rootView2, AndesCarousel carousel2, LinearLayout bulletsLayout2, AndesTextView label2) {
        this.rootView = rootView2;
        this.carousel = carousel2;
        this.bulletsLayout = bulletsLayout2;
        this.label = label2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static CustomCarouselBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.billpayments_custom_carousel, null, false));
    }

    /**
     * Each failed lookup throws a NullPointerException naming the missing id's resource name. If
     * both the bullets layout and the label are missing, only the bullets layout is reported,
     * because it is checked first.
     */
    public static CustomCarouselBinding bind(View rootView2) {
        AndesCarousel carousel2 = (AndesCarousel) ViewBindings.findChildViewById(rootView2, BillPaymentsViewIds.billpaymentsCustomAndesCarousel);
        if (carousel2 != null) {
            LinearLayout bulletsLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, BillPaymentsViewIds.billpaymentsCustomCarouselBulletsLayout);
            if (bulletsLayout2 != null) {
                AndesTextView label2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, BillPaymentsViewIds.billpaymentsCustomCarouselLabel);
                if (label2 != null) {
                    // The root is cast only after all children are found, so a wrong root type
                    // shows up as ClassCastException rather than as a missing-view error.
                    return new CustomCarouselBinding((ConstraintLayout) rootView2, carousel2, bulletsLayout2, label2);
                }
                throw new NullPointerException("Missing required view with ID: " + rootView2.getResources().getResourceName(BillPaymentsViewIds.billpaymentsCustomCarouselLabel));
            }
            throw new NullPointerException("Missing required view with ID: " + rootView2.getResources().getResourceName(BillPaymentsViewIds.billpaymentsCustomCarouselBulletsLayout));
        }
        throw new NullPointerException("Missing required view with ID: " + rootView2.getResources().getResourceName(BillPaymentsViewIds.billpaymentsCustomAndesCarousel));
    }
}
