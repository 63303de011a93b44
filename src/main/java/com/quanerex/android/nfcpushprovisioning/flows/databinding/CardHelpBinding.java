/*
 * Binds the card-help screen's layout to typed references for its title, body, footer, main image,
 * card-number text and frame, and navigation toolbar. inflate builds the tree from the layout
 * resource without a parent, and bind resolves the seven children in a fixed order, throwing
 * NullPointerException on the first one missing. After a successful bind every public field is
 * non-null and final, so callers can read them without checks for the life of the binding. getRoot
 * exposes the ConstraintLayout root for the caller to attach.
 */
package com.quanerex.android.nfcpushprovisioning.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.nfcpushprovisioning.flows.LayoutIds;
import com.quanerex.android.nfcpushprovisioning.flows.ResourceIds;

@SuppressWarnings("all")
public final class CardHelpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesTextView cardHelpBody;

    @NonNull
    public final TextView cardHelpCardNumber;

    @NonNull
    public final LinearLayoutCompat cardHelpCardNumberFrame;

    @NonNull
    public final AndesTextView cardHelpFooter;

    @NonNull
    public final ImageView cardHelpMainImage;

    @NonNull
    public final AndesTextView cardHelpTitle;

    @NonNull
    public final Toolbar navigationToolbar;

    /**
     * Private so that instances come only from bind, whose checks guarantee each argument was
     * found before the fields are set.
     */
    private CardHelpBinding(@NonNull ConstraintLayout rootView, @NonNull AndesTextView cardHelpBody,
            @NonNull TextView cardHelpCardNumber,
            @NonNull LinearLayoutCompat cardHelpCardNumberFrame,
            @NonNull AndesTextView cardHelpFooter, @NonNull ImageView cardHelpMainImage,
            @NonNull AndesTextView cardHelpTitle, @NonNull Toolbar navigationToolbar) {
        this.rootView = rootView;
        this.cardHelpBody = cardHelpBody;
        this.cardHelpCardNumber = cardHelpCardNumber;
        this.cardHelpCardNumberFrame = cardHelpCardNumberFrame;
        this.cardHelpFooter = cardHelpFooter;
        this.cardHelpMainImage = cardHelpMainImage;
        this.cardHelpTitle = cardHelpTitle;
        this.navigationToolbar = navigationToolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached; the caller attaches it, for example with
        // setContentView(getRoot()).
        final View root = inflater.inflate(LayoutIds.nfc_push_provisioning_flows_card_help_activity, null,
                false);
        return bind(root);
    }

    @NonNull
    public static CardHelpBinding bind(@NonNull View rootView) {
        // Holds whichever ID is being resolved, so the shared error message names the right
        // resource.
        int id;
        id = ResourceIds.card_help_body;
        // findChildViewById searches within the children of rootView, so the root itself is never
        // matched; a root that is not a ViewGroup yields null here and triggers the exception. The
        // cast is not checked against the layout: a view with this ID but another type throws
        // ClassCastException instead of the missing-view message.
        AndesTextView cardHelpBody = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (cardHelpBody == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.card_help_card_number;
        // A plain TextView, unlike the three AndesTextView fields, so a layout change to either
        // type must be mirrored in this cast and the field type.
        TextView cardHelpCardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cardHelpCardNumber == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.card_help_card_number_frame;
        // The frame around the card number is bound separately from the number text, so callers
        // can act on the container and the text independently.
        LinearLayoutCompat cardHelpCardNumberFrame = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (cardHelpCardNumberFrame == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.card_help_footer;
        AndesTextView cardHelpFooter = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (cardHelpFooter == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.card_help_main_image;
        ImageView cardHelpMainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (cardHelpMainImage == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.card_help_title;
        AndesTextView cardHelpTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (cardHelpTitle == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.navigationToolbar;
        // The toolbar is the androidx.appcompat Toolbar; a platform android.widget.Toolbar with
        // this ID would fail the cast.
        Toolbar navigationToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (navigationToolbar == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Argument order must match the private constructor's parameter order; several parameters
        // share the AndesTextView type, so swapping them still compiles but wires fields to the
        // wrong views.
        return new CardHelpBinding((ConstraintLayout) rootView, cardHelpBody, cardHelpCardNumber,
                cardHelpCardNumberFrame, cardHelpFooter, cardHelpMainImage, cardHelpTitle,
                navigationToolbar);
    }
}
