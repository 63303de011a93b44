/*
 * Binds a map item card layout to typed fields for its address, detail text, detail icon, logo,
 * title, action button and separator. inflate builds the view tree with no parent and delegates to
 * bind. bind checks nine children in a fixed order, casting each to its expected type, and stops
 * at the first absent one, reporting its resource name. Two inner ConstraintLayouts, the button
 * layout and the top layout, must also exist for bind to succeed. The root is cast once and passed
 * both as the root view and as the root layout argument.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.prepaid.R;

public final class PrepaidMapsItemCustomCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AndesTextView cardAddress;

    public final AndesTextView cardDetail;

    public final ImageView cardDetailsIcon;

    public final ImageView cardLogo;

    public final AndesTextView cardTitle;

    public final AndesButton iWantToGoButton;

    /**
     * Typed as plain View because bind does not cast the separator, so any widget class with that
     * id is accepted.
     */
    public final View separator;

    private PrepaidMapsItemCustomCardBinding(ConstraintLayout rootView, ConstraintLayout buttonLayout,
        AndesTextView cardAddress, AndesTextView cardDetail, ImageView cardDetailsIcon, ImageView cardLogo,
        AndesTextView cardTitle, AndesButton iWantToGoButton, ConstraintLayout rootLayout, View separator,
        ConstraintLayout topLayout) {
        this.rootView = rootView;
        this.cardAddress = cardAddress;
        this.cardDetail = cardDetail;
        this.cardDetailsIcon = cardDetailsIcon;
        this.cardLogo = cardLogo;
        this.cardTitle = cardTitle;
        this.iWantToGoButton = iWantToGoButton;
        this.separator = separator;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PrepaidMapsItemCustomCardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.prepaid_maps_item_custom_card_view, null, false));
    }

    public static PrepaidMapsItemCustomCardBinding bind(View rootView) {
        // id always holds the view being looked up, so a miss reports the right resource
        int id;
        missingId: {
            id = R.id.buttonLayout;
            ConstraintLayout buttonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.cardAddress;
            AndesTextView cardAddress = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardAddress == null) {
                break missingId;
            }

            id = R.id.cardDetail;
            AndesTextView cardDetail = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardDetail == null) {
                break missingId;
            }

            id = R.id.cardDetailsIcon;
            ImageView cardDetailsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsIcon == null) {
                break missingId;
            }

            id = R.id.cardLogo;
            ImageView cardLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardLogo == null) {
                break missingId;
            }

            id = R.id.cardTitle;
            AndesTextView cardTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.iWantToGoButton;
            AndesButton iWantToGoButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (iWantToGoButton == null) {
                break missingId;
            }

            // The root cast sits between lookups, so a root of the wrong type throws
            // ClassCastException only when the first seven children were found; if an earlier one
            // is missing, the missing-view error wins.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // topLayout is the last lookup, so a layout missing only this child still fails after
            // every other check has passed.
            id = R.id.topLayout;
            ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // rootLayout goes in twice, as the root view and as the rootLayout argument; both
            // refer to the same object bind received.
            return new PrepaidMapsItemCustomCardBinding(rootLayout, buttonLayout, cardAddress, cardDetail,
                cardDetailsIcon, cardLogo, cardTitle, iWantToGoButton, rootLayout, separator, topLayout);
        }
        // For example, if cardLogo is absent, the break after its lookup leaves id at
        // R.id.cardLogo, and the message ends with that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
