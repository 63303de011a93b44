/*
 * Binds the congrats panel's views: a button, title, description and image, plus a card and
 * details container that must exist. It offers bind but no inflate, so the panel must already be
 * inflated and its root passed in. bind resolves six children in a fixed order and throws
 * NullPointerException naming the first missing ID. rootView is kept as a plain View with no cast,
 * so the root can be any view type, though children are found only if it is a ViewGroup.
 */
package com.quanerex.android.nfcpushprovisioning.flows.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.nfcpushprovisioning.flows.ResourceIds;

@SuppressWarnings("all")
public final class CongratsPanelBinding implements ViewBinding {
    /**
     * Typed as View rather than a layout class, so bind accepts whatever root the caller passes
     * without a ClassCastException.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AndesButton congratsButton;

    @NonNull
    public final AndesTextView congratsDescription;

    @NonNull
    public final ImageView congratsImage;

    @NonNull
    public final AndesTextView congratsTitle;

    /**
     * Requires the card and details container as arguments, which forces bind to verify both exist
     * before construction.
     */
    private CongratsPanelBinding(@NonNull View rootView, @NonNull AndesButton congratsButton,
            @NonNull AndesCard congratsCard, @NonNull AndesTextView congratsDescription,
            @NonNull LinearLayout congratsDetails, @NonNull ImageView congratsImage,
            @NonNull AndesTextView congratsTitle) {
        this.rootView = rootView;
        this.congratsButton = congratsButton;
        this.congratsDescription = congratsDescription;
        this.congratsImage = congratsImage;
        this.congratsTitle = congratsTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The only entry point: callers pass a root they obtained elsewhere, such as from an inflated
     * parent or an included layout.
     */
    @NonNull
    public static CongratsPanelBinding bind(@NonNull View rootView) {
        int id;
        // Looked up by the ID congrats_button_panel, whose name differs from the field
        // congratsButton; renaming the resource must be matched here.
        id = ResourceIds.congrats_button_panel;
        AndesButton congratsButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (congratsButton == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.congrats_card;
        // The card must be the design-system AndesCard; other view types with this ID fail the
        // cast.
        AndesCard congratsCard = (AndesCard) ViewBindings.findChildViewById(rootView, id);
        if (congratsCard == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.congrats_description;
        AndesTextView congratsDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (congratsDescription == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.congrats_details;
        // The details container is checked as a LinearLayout; a layout change to another container
        // type breaks this cast.
        LinearLayout congratsDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (congratsDetails == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.congrats_image;
        ImageView congratsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (congratsImage == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.congrats_title;
        AndesTextView congratsTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (congratsTitle == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // rootView goes through unchanged, so getRoot returns exactly the view the caller
        // supplied.
        return new CongratsPanelBinding(rootView, congratsButton, congratsCard, congratsDescription,
                congratsDetails, congratsImage, congratsTitle);
    }
}
