/*
 * Binds the review-and-confirmation layout, a ScrollView root holding three CardViews, three
 * LinearLayout containers and a title and subtitle text view. bind looks up all eight children in
 * a fixed order, stops at the first one that is absent and throws with its resource name. inflate
 * creates the layout without a parent and hands it to bind. After a successful bind the caller
 * reaches the header, custom-card and cards containers and the two text views through the public
 * fields.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class ReviewAndConfirmationBinding implements ViewBinding {
    public final LinearLayout cardsContainer;
    public final LinearLayout customCardContainer;
    public final LinearLayout headerContainer;
    public final AndesTextView subtitle;
    public final AndesTextView title;
    /**
     * The root ScrollView; bind passes this same object as both the first and the last constructor
     * argument.
     */
    public final ScrollView rootView;

    private ReviewAndConfirmationBinding(ScrollView rootView, CardView cardsCardContainer, LinearLayout cardsContainer, CardView customCardCardContainer, LinearLayout customCardContainer, CardView headerCardContainer, LinearLayout headerContainer, AndesTextView subtitle, AndesTextView title, ScrollView scrollView) {
        this.rootView = rootView;
        this.cardsContainer = cardsContainer;
        this.customCardContainer = customCardContainer;
        this.headerContainer = headerContainer;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Each nested check reassigns id before its lookup, so when a branch fails, id names exactly
     * the view that was missing and no later view is searched. For example, if both cards views
     * are found but the custom-card CardView is absent, the exception names
     * billpayment_oneshot_review_and_confirmation_custom_card_card_container, and the header and
     * text lookups never run.
     */
    public static ReviewAndConfirmationBinding bind(View rootView) {
        int id = BillPaymentsViewIds.billpayment_oneshot_review_and_confirmation_cards_card_container;
        CardView cardsCardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardsCardContainer != null) {
            id = BillPaymentsViewIds.billpayment_oneshot_review_and_confirmation_cards_container;
            LinearLayout cardsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardsContainer != null) {
                id = BillPaymentsViewIds.billpayment_oneshot_review_and_confirmation_custom_card_card_container;
                CardView customCardCardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (customCardCardContainer != null) {
                    id = BillPaymentsViewIds.billpayment_oneshot_review_and_confirmation_custom_card_container;
                    LinearLayout customCardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (customCardContainer != null) {
                        id = BillPaymentsViewIds.billpayment_oneshot_review_and_confirmation_header_card_container;
                        CardView headerCardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (headerCardContainer != null) {
                            id = BillPaymentsViewIds.billpayment_oneshot_review_and_confirmation_header_container;
                            LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (headerContainer != null) {
                                id = BillPaymentsViewIds.billpayment_oneshot_review_and_confirmation_subtitle;
                                AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (subtitle != null) {
                                    id = BillPaymentsViewIds.billpayment_oneshot_review_and_confirmation_title;
                                    AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        // The root is cast to ScrollView only here, after all
                                        // eight lookups succeed, so a root of another type fails
                                        // with ClassCastException instead of the missing-view
                                        // error.
                                        return new ReviewAndConfirmationBinding((ScrollView) rootView, cardsCardContainer, cardsContainer, customCardCardContainer, customCardContainer, headerCardContainer, headerContainer, subtitle, title, (ScrollView) rootView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the package:type/entry form of the ID, so the thrown message
        // points at the exact view in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ReviewAndConfirmationBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root unattached; bind
        // then validates it, and the caller must add it to a hierarchy.
        View root = inflater.inflate(LayoutIds.billpayments_review_and_confirmation, (ViewGroup) null, false);
        return bind(root);
    }
}
