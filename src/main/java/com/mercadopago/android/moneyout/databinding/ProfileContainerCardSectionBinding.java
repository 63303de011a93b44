/*
 * Binds a profile card section whose root is itself the card: a title container with the card
 * title, an action container with description and chevron, a RecyclerView for list items and two
 * separators. Two inflate overloads build the layout, optionally against a container for layout
 * params, and pass it to bind. bind requires twelve child ids, including a badge icon, body
 * container, history error text and pill container that no field exposes, and throws naming the
 * first one missing. rootView and card are the same object.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class ProfileContainerCardSectionBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to the card type; getRoot returns it, and card holds the same
     * reference.
     */
    public final AndesCard rootView;

    public final ImageView actionChevron;

    public final ConstraintLayout actionContainer;

    public final AndesTextView actionDescription;

    public final AndesCard card;

    public final AndesTextView cardTitle;

    public final RecyclerView listItemContainer;

    /**
     * Bound from the id separator2, while separator comes from the id separator.
     */
    public final View secondSeparator;

    public final View separator;

    public final ConstraintLayout titleContainer;

    private ProfileContainerCardSectionBinding(AndesCard rootView,
        ImageView actionChevron, ConstraintLayout actionContainer,
        AndesTextView actionDescription, AndesBadgeIconPill badgeIcon,
        FrameLayout bodyContainer, AndesCard card, AndesTextView cardTitle,
        AndesTextView historyErrorText, RecyclerView listItemContainer,
        ConstraintLayout pillContainer, View separator, View secondSeparator,
        ConstraintLayout titleContainer) {
        this.rootView = rootView;
        this.actionChevron = actionChevron;
        this.actionContainer = actionContainer;
        this.actionDescription = actionDescription;
        this.card = card;
        this.cardTitle = cardTitle;
        this.listItemContainer = listItemContainer;
        this.secondSeparator = secondSeparator;
        this.separator = separator;
        this.titleContainer = titleContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ProfileContainerCardSectionBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null container, so no parent supplies LayoutParams for the root.
        return inflate(layoutInflater, null);
    }

    public static ProfileContainerCardSectionBinding inflate(LayoutInflater inflater,
        ViewGroup container) {
        // The container gives the root LayoutParams of its type but, with false, the root is not
        // attached; the caller adds it. A null container behaves like the one-argument overload.
        View root =
            inflater.inflate(LayoutResources.moneyout_dynamic_profile_container_card_section, container, false);
        return bind(root);
    }

    /**
     * Twelve lookups run in a fixed order, each first storing its id, so a null result falls
     * through to the throw with the id of that view. For example, if the first five views are
     * found but card_title is absent, the message names card_title. A root that is not a ViewGroup
     * fails on the first lookup, action_chevron.
     */
    public static ProfileContainerCardSectionBinding bind(View rootView) {
        AndesBadgeIconPill badgeIcon;
        int id = ViewIds.action_chevron;
        ImageView actionChevron = ViewBindings.findChildViewById(rootView, id);
        if (actionChevron != null) {
            id = ViewIds.action_container;
            ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer != null) {
                id = ViewIds.action_description;
                AndesTextView actionDescription = ViewBindings.findChildViewById(rootView, id);
                if (actionDescription != null) {
                    id = ViewIds.badge_icon;
                    badgeIcon = ViewBindings.findChildViewById(rootView, id);
                    if (badgeIcon != null) {
                        id = ViewIds.body_container;
                        FrameLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
                        if (bodyContainer != null) {
                            // The cast to the card type runs after body_container is found and
                            // before card_title is looked up, so a root of another type throws
                            // ClassCastException and hides any missing view from card_title
                            // onward.
                            AndesCard card = (AndesCard) rootView;
                            id = ViewIds.card_title;
                            AndesTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
                            if (cardTitle != null) {
                                id = ViewIds.history_error_text;
                                AndesTextView historyErrorText = ViewBindings.findChildViewById(rootView, id);
                                if (historyErrorText != null) {
                                    id = ViewIds.list_item_container;
                                    RecyclerView listItemContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (listItemContainer != null) {
                                        id = ViewIds.pill_container;
                                        ConstraintLayout pillContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (pillContainer != null) {
                                            id = ViewIds.separator;
                                            View separator = ViewBindings.findChildViewById(rootView, id);
                                            if (separator != null) {
                                                // The view with id separator2 becomes
                                                // secondSeparator; the constructor takes separator
                                                // before secondSeparator, matching the field
                                                // assignments.
                                                id = ViewIds.separator2;
                                                View secondSeparator = ViewBindings.findChildViewById(rootView, id);
                                                if (secondSeparator != null) {
                                                    id = ViewIds.title_container;
                                                    ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
                                                    if (titleContainer != null) {
                                                        // The cast root is passed twice, as rootView and as
                                                        // card.
                                                        return new ProfileContainerCardSectionBinding(card,
                                                            actionChevron, actionContainer, actionDescription, badgeIcon,
                                                            bodyContainer, card, cardTitle,
                                                            historyErrorText, listItemContainer, pillContainer,
                                                            separator, secondSeparator, titleContainer);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
