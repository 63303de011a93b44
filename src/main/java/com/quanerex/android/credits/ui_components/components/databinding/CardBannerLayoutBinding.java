/*
 * Binds the card banner layout: a CardView root holding a guideline, two card number text views, a
 * card type text and three icons. bind casts the root to CardView before any lookup. It then
 * checks six children in a fixed order and throws on the first missing one, using its resource
 * name. The root doubles as cardContainer, so both fields point at one CardView. inflate produces
 * a detached view and passes it to bind.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class CardBannerLayoutBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, because bind passes the root CardView for both; changing
     * this view changes the root.
     */
    public final CardView cardContainer;
    public final TextView cardNumber;
    /**
     * A separate view from cardNumber, found by card_number_hidden; both must exist for bind to
     * succeed.
     */
    public final TextView cardNumberHidden;
    public final AppCompatImageView cardStateIcon;
    public final AppCompatTextView cardType;
    public final AppCompatImageView chevronIcon;
    public final AppCompatImageView franchiseIcon;
    public final CardView rootView;

    private CardBannerLayoutBinding(@NonNull CardView cardView, @NonNull CardView cardView2, @NonNull Guideline guideline, @NonNull TextView textView, @NonNull TextView textView2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3) {
        this.rootView = cardView;
        this.cardContainer = cardView2;
        this.cardNumber = textView;
        this.cardNumberHidden = textView2;
        this.cardStateIcon = appCompatImageView;
        this.cardType = appCompatTextView;
        this.chevronIcon = appCompatImageView2;
        this.franchiseIcon = appCompatImageView3;
    }

    @NonNull
    public static CardBannerLayoutBinding bind(@NonNull View view) {
        // Casting first means a root that is not a CardView raises ClassCastException before any
        // child is checked, unlike the bindings that cast only after their lookups succeed.
        CardView cardView = (CardView) view;
        // i tracks the ID under test. For example, if card_state_icon is missing, the guideline
        // and both number views have already been found. i then equals card_state_icon and the
        // exception names it, while card_type, chevron_icon and franchise_icon are never searched.
        int i = ComponentIds.card_banner_center_vertical;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = ComponentIds.card_number;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ComponentIds.card_number_hidden;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = ComponentIds.card_state_icon;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView != null) {
                        i = ComponentIds.card_type;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView != null) {
                            i = ComponentIds.chevron_icon;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                            if (appCompatImageView2 != null) {
                                i = ComponentIds.franchise_icon;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                if (appCompatImageView3 != null) {
                                    // The root is passed twice, as rootView and as cardContainer.
                                    // The guideline has to exist for this call to be reached,
                                    // although the constructor stores no field for it.
                                    return new CardBannerLayoutBinding(cardView, cardView, guideline, textView, textView2, appCompatImageView, appCompatTextView, appCompatImageView2, appCompatImageView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
     * CardView to a container.
     */
    @NonNull
    public static CardBannerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_card_banner_layout, (ViewGroup) null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
