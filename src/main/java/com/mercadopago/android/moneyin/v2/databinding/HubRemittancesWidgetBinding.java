/*
 * Binds the hub remittances widget: a ConstraintLayout root with an enter-code button, an image, a
 * title and a separator. inflate creates the tree from its layout and hands the root to bind. bind
 * looks up five children in a fixed order and throws with the resource name of the first one
 * missing. rootView and rootContainer hold the same object.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class HubRemittancesWidgetBinding implements ViewBinding {
    @NonNull
    public final AndesButton enterCodeButton;

    @NonNull
    public final ImageView widgetImage;

    @NonNull
    public final View separator;

    @NonNull
    public final AndesTextView widgetTitle;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootContainer;

    private HubRemittancesWidgetBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AndesButton enterCodeButton, @NonNull ConstraintLayout rootContainer, @NonNull ImageView widgetImage,
                                        @NonNull ImageView navigationImage, @NonNull View separator, @NonNull AndesTextView widgetTitle) {
        this.rootView = rootView;
        this.enterCodeButton = enterCodeButton;
        this.rootContainer = rootContainer;
        this.widgetImage = widgetImage;
        this.separator = separator;
        this.widgetTitle = widgetTitle;
    }

    @NonNull
    public static HubRemittancesWidgetBinding bind(@NonNull View rootView) {
        int id;
        // The button lookup comes first and is the only check made before the root cast; if the
        // button is absent, bind throws NullPointerException without checking the root type.
        AndesButton enterCodeButton = (AndesButton) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.remittances_enter_code_button);
        if (enterCodeButton != null) {
            // Cast once the button is found; a root of another type throws ClassCastException
            // here.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            ImageView widgetImage = (ImageView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.remittances_widget_image);
            if (widgetImage != null) {
                // remittances_widget_navigation_image must be present for bind to succeed.
                ImageView navigationImage = (ImageView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.remittances_widget_navigation_image);
                if (navigationImage != null) {
                    View separator = ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.remittances_widget_separator);
                    if (separator != null) {
                        AndesTextView widgetTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.remittances_widget_title);
                        if (widgetTitle != null) {
                            // rootLayout is passed as both rootView and rootContainer.
                            return new HubRemittancesWidgetBinding(rootLayout, enterCodeButton, rootLayout, widgetImage,
                                navigationImage, separator, widgetTitle);
                        }
                    }
                }
            }
        }
        // Example: if remittances_widget_separator is missing, id was last set to that ID when its
        // lookup returned null, so the message names the separator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HubRemittancesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root is detached until the caller attaches it.
        View root = inflater.inflate(com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_hub_remittances_widget, null, false);
        return bind(root);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
