/*
 * Binds the alternative payment method info layout: bind finds six required views under a
 * ConstraintLayout root and fails on the first one that is absent. inflate creates the detached
 * layout and delegates to bind. Only the title, description and icon are exposed as fields, next
 * to the root returned by getRoot.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class AlternativePaymentMethodInfoComponentBinding implements ViewBinding {

    @NonNull
    public final AndesTextView cardDescription;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final AndesTextView cardTitle;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Takes all six found views, but stores only the root, the description, the icon and the
     * title.
     */
    private AlternativePaymentMethodInfoComponentBinding(@NonNull ConstraintLayout rootView2, @NonNull AndesTextView cardDescription2, @NonNull LinearLayout cardDetails, @NonNull ImageView cardIcon2, @NonNull FrameLayout cardIconContainer, @NonNull AndesTextView cardTitle2, @NonNull ImageView paymentMethodIconBackground) {
        this.rootView = rootView2;
        this.cardDescription = cardDescription2;
        this.cardIcon = cardIcon2;
        this.cardTitle = cardTitle2;
    }

    @NonNull
    public static AlternativePaymentMethodInfoComponentBinding bind(@NonNull View rootView2) {
        // Before each lookup the id is written to id, so the throw names the view where the chain
        // stopped. For example, if the description, details and icon are found but the icon
        // container is not, id still holds alternative_payment_method_info_card_icon_container and
        // the message names that resource.
        int id = ViewIds.alternative_payment_method_info_card_description;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView2, id);
        if (andesTextView != null) {
            id = ViewIds.alternative_payment_method_info_card_details;
            // The details layout and the icon container are still required here: if either is
            // missing, bind fails, even though neither becomes a field.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
            if (linearLayout != null) {
                id = ViewIds.alternative_payment_method_info_card_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                if (imageView != null) {
                    id = ViewIds.alternative_payment_method_info_card_icon_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
                    if (frameLayout != null) {
                        id = ViewIds.alternative_payment_method_info_card_title;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, id);
                        if (andesTextView2 != null) {
                            id = ViewIds.payment_method_icon_background;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                            if (imageView2 != null) {
                                // Reached only when all six lookups return non-null; the root cast
                                // throws ClassCastException if the view is not a ConstraintLayout.
                                AlternativePaymentMethodInfoComponentBinding alternativePaymentMethodInfoComponentBinding = new AlternativePaymentMethodInfoComponentBinding((ConstraintLayout) rootView2, andesTextView, linearLayout, imageView, frameLayout, andesTextView2, imageView2);
                                return alternativePaymentMethodInfoComponentBinding;
                            }
                        }
                    }
                }
            }
        }
        // NullPointerException is thrown with the resource name of the view that was missing, not
        // with a null reference.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static AlternativePaymentMethodInfoComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so the caller decides where the returned root is
        // attached.
        return bind(inflater.inflate(LayoutResources.moneyout_transfercheckout_alternative_payment_method_info_component, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
