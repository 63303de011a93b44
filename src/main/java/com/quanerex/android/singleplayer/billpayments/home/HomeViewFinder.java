/*
 * Resolves one of the home screen's views by an index fixed at construction, implementing Kotlin's
 * Function0 so each instance acts as a parameterless producer for that view. Every invoke calls
 * findViewById on the activity again, with no caching, and returns null when the id is missing
 * from the current layout. Indices 0 through 19 each name a view; the default branch handles
 * everything else.
 */
package com.quanerex.android.singleplayer.billpayments.home;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.carousel.AndesCarousel;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.home.view.GenericContainerView;

import kotlin.jvm.functions.Function0;

/**
 * Looks up one of the home screen's views, chosen by index.
 */
public final class HomeViewFinder implements Function0 {
    /**
     * 0 buttons wrapper; 1 invoices, 5 schedules and 18 activities containers; 2 to 4 the single
     * button and its image and text; 6, 9 and 7 the bottom, middle and top carousels; 8 and 15 the
     * more button image and title; 10 the main container; 11 to 14 the da card, description, image
     * and title; 16 invoices label; 17 two-buttons card; 19 more-buttons layout.
     */
    public final int index;
    public final HomeActivity activity;

    public HomeViewFinder(HomeActivity homeActivity, int i) {
        this.index = i;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Each cast only checks the type: a view of another class under the id throws
                // ClassCastException, while null passes through unchanged.
                return (ConstraintLayout) this.activity.findViewById(BillPaymentsViewIds.billpaymetns_recyclerView_container_home_buttons_wrapper);
            case 1:
                return (GenericContainerView) this.activity.findViewById(BillPaymentsViewIds.invoicesContainer);
            case 2:
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.justButton);
            case 3:
                return (CanvasImageView) this.activity.findViewById(BillPaymentsViewIds.justButtonImage);
            case 4:
                return (TextView) this.activity.findViewById(BillPaymentsViewIds.justButtonText);
            case 5:
                return (GenericContainerView) this.activity.findViewById(BillPaymentsViewIds.schedulesContainer);
            case 6:
                return (AndesCarousel) this.activity.findViewById(BillPaymentsViewIds.billpayments_home_carousel_bottom);
            case 7:
                return (AndesCarousel) this.activity.findViewById(BillPaymentsViewIds.billpayments_home_carousel_top);
            case 8:
                return (CanvasImageView) this.activity.findViewById(BillPaymentsViewIds.billpayments_billpayments_home_four_buttons_btn_more_image);
            case 9:
                return (AndesCarousel) this.activity.findViewById(BillPaymentsViewIds.billpayments_home_carousel_middle);
            case 10:
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpayments_home_container);
            case 11:
                return (CardView) this.activity.findViewById(BillPaymentsViewIds.billpayments_home_da_card);
            case 12:
                return (TextView) this.activity.findViewById(BillPaymentsViewIds.billpayments_home_da_description);
            case 13:
                return (CanvasImageView) this.activity.findViewById(BillPaymentsViewIds.billpayments_home_da_img);
            case 14:
                return (TextView) this.activity.findViewById(BillPaymentsViewIds.billpayments_home_da_title);
            case 15:
                return (TextView) this.activity.findViewById(BillPaymentsViewIds.billpayments_home_four_buttons_btn_more_title);
            case 16:
                return (TextView) this.activity.findViewById(BillPaymentsViewIds.billpayments_home_invoices_label);
            case 17:
                return (CardView) this.activity.findViewById(BillPaymentsViewIds.billpayments_home_two_buttons_container_card);
            case 18:
                return (GenericContainerView) this.activity.findViewById(BillPaymentsViewIds.activitiesContainer);
            case 19:
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpayments_recyclerView_container_home_buttons_more);
            default:
                // Any index outside 0 to 19, for example 20 or -1, returns the buttons
                // RecyclerView, so a wrong index yields a view rather than an error.
                return (RecyclerView) this.activity.findViewById(BillPaymentsViewIds.billpaymetns_recyclerView_container_home_buttons);
        }
    }
}
