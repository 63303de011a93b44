/*
 * Exposes nine required child views of a selector message layout, together with its
 * ConstraintLayout root stored under two names. bind looks up the first child, casts the root,
 * then looks up the other eight in a fixed order. The first null result stops the search and is
 * reported by resource name in a NullPointerException. inflate builds the tree from the layout
 * resource without a parent and passes it to bind, so a layout lacking any of the nine views fails
 * at creation time rather than on later use.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;

/**
 * The type View binding.
 */
public final class CardsSelectorMessageLayoutBinding implements ViewBinding {
    /**
     * Same object as rootLayout; both hold the rootView passed to bind.
     */
    public final ConstraintLayout root;

    public final ConstraintLayout clContainerSelectorMessage;

    public final ConstraintLayout rootLayout;

    public final CardView cvContainerSelectorMessage;

    public final ImageView ivSelectorMessageCloseButton;

    public final ImageView ivSelectorMessageImg;

    public final ImageView ivSelectorMessageIndicator;

    /**
     * Looked up by ID only; bind neither checks nor adds any views inside this container.
     */
    public final LinearLayout llSelectorMessageActionButtons;

    public final AndesBadgePill pillSelectorMessage;

    public final TextView tvSelectorMessageDescription;

    public final TextView tvSelectorMessageTitle;

    /**
     * Private, so instances come only from bind, which passes the same ConstraintLayout for root
     * and rootLayout.
     */
    private CardsSelectorMessageLayoutBinding(
        final ConstraintLayout root,
        final ConstraintLayout clContainerSelectorMessage,
        final ConstraintLayout rootLayout,
        final CardView cvContainerSelectorMessage,
        final ImageView ivSelectorMessageCloseButton,
        final ImageView ivSelectorMessageImg,
        final ImageView ivSelectorMessageIndicator,
        final LinearLayout llSelectorMessageActionButtons,
        final AndesBadgePill pillSelectorMessage,
        final TextView tvSelectorMessageDescription,
        final TextView tvSelectorMessageTitle) {
        this.root = root;
        this.clContainerSelectorMessage = clContainerSelectorMessage;
        this.rootLayout = rootLayout;
        this.cvContainerSelectorMessage = cvContainerSelectorMessage;
        this.ivSelectorMessageCloseButton = ivSelectorMessageCloseButton;
        this.ivSelectorMessageImg = ivSelectorMessageImg;
        this.ivSelectorMessageIndicator = ivSelectorMessageIndicator;
        this.llSelectorMessageActionButtons = llSelectorMessageActionButtons;
        this.pillSelectorMessage = pillSelectorMessage;
        this.tvSelectorMessageDescription = tvSelectorMessageDescription;
        this.tvSelectorMessageTitle = tvSelectorMessageTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The check order decides which failure a broken layout produces. A missing container view is
     * reported even if the root has the wrong type, while a wrong root type is reported ahead of
     * any later missing child. Example: the root is a ConstraintLayout, the container is present
     * and the pill is absent. id ends at ViewIds.pillSelectorMessage, the two text views are not
     * searched, and the message names the pill's resource.
     */
    public static CardsSelectorMessageLayoutBinding bind(final View rootView) {
        int id;
        missingId: {
            id = ViewIds.clContainerSelectorMessage;
            // findChildViewById returns null rather than throwing when no child has this ID, and
            // casting null is allowed, so the null check below is what catches it.
            final ConstraintLayout clContainerSelectorMessage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainerSelectorMessage == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout; placed between
            // lookups, it runs only after the container was found.
            final ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.cvContainerSelectorMessage;
            final CardView cvContainerSelectorMessage = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvContainerSelectorMessage == null) {
                break missingId;
            }

            id = ViewIds.ivSelectorMessageCloseButton;
            final ImageView ivSelectorMessageCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectorMessageCloseButton == null) {
                break missingId;
            }

            id = ViewIds.ivSelectorMessageImg;
            final ImageView ivSelectorMessageImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectorMessageImg == null) {
                break missingId;
            }

            id = ViewIds.ivSelectorMessageIndicator;
            final ImageView ivSelectorMessageIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectorMessageIndicator == null) {
                break missingId;
            }

            id = ViewIds.llSelectorMessageActionButtons;
            final LinearLayout llSelectorMessageActionButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSelectorMessageActionButtons == null) {
                break missingId;
            }

            id = ViewIds.pillSelectorMessage;
            final AndesBadgePill pillSelectorMessage = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
            if (pillSelectorMessage == null) {
                break missingId;
            }

            id = ViewIds.tvSelectorMessageDescription;
            // The TextView cast also accepts any TextView subclass found under this ID.
            final TextView tvSelectorMessageDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectorMessageDescription == null) {
                break missingId;
            }

            id = ViewIds.tvSelectorMessageTitle;
            final TextView tvSelectorMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectorMessageTitle == null) {
                break missingId;
            }

            // rootLayout is passed twice, filling both the root and rootLayout fields.
            return new CardsSelectorMessageLayoutBinding(rootLayout, clContainerSelectorMessage,
                rootLayout, cvContainerSelectorMessage, ivSelectorMessageCloseButton, ivSelectorMessageImg,
                ivSelectorMessageIndicator, llSelectorMessageActionButtons, pillSelectorMessage,
                tvSelectorMessageDescription, tvSelectorMessageTitle);
        }
        // getResourceName turns the id where the search stopped into a readable name for the
        // exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates detached with no parent, so the root's parent-dependent layout attributes are not
     * applied until the caller adds it to a container.
     */
    public static CardsSelectorMessageLayoutBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.debit_credit_cards_eng_components_cards_selector_message_layout, null, false));
    }
}
