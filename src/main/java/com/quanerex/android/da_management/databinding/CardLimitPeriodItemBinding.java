/*
 * Binds the da_management_card_limit_period_item layout, whose root is an AndesCard, to typed
 * fields for its header, divider, radio group, list and disabled-action views. bind checks nine
 * child ids in a fixed order and throws NullPointerException naming the first one it cannot find.
 * The card field is taken from the root itself rather than looked up. inflate inflates the layout
 * without a parent and then binds it, and getRoot returns the card.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.radiobuttongroup.AndesRadioButtonGroup;

public final class CardLimitPeriodItemBinding implements ViewBinding {

    /**
     * The same AndesCard object as cardPeriodItem, because bind passes one cast root into both
     * parameters.
     */
    public final AndesCard rootView;

    public final ConstraintLayout cardPeriodDisabledActionContent;

    /**
     * Refers to the root card itself, which is why bind sets it by cast and not by id lookup.
     */
    public final AndesCard cardPeriodItem;

    public final ImageView cardPeriodItemDisabledActionIcon;

    public final TextView cardPeriodItemDisabledActionTitle;

    public final View cardPeriodItemDivider;

    public final ImageView cardPeriodItemHeaderIcon;

    public final TextView cardPeriodItemHeaderText;

    public final AndesRadioButtonGroup cardPeriodItemRadioButtonGroup;

    public final RecyclerView daCardItemRecycler;

    /**
     * Private and does no checks of its own; it is called only from bind after every lookup has
     * succeeded. The card_period_item_info layout is required by bind but kept in no field.
     */
    private CardLimitPeriodItemBinding(final AndesCard rootView, final ConstraintLayout cardPeriodDisabledActionContent,
        final AndesCard cardPeriodItem, final ImageView cardPeriodItemDisabledActionIcon,
        final TextView cardPeriodItemDisabledActionTitle, final View cardPeriodItemDivider,
        final ImageView cardPeriodItemHeaderIcon, final TextView cardPeriodItemHeaderText,
        final ConstraintLayout cardPeriodItemInfo, final AndesRadioButtonGroup cardPeriodItemRadioButtonGroup,
        final RecyclerView daCardItemRecycler) {
        this.rootView = rootView;
        this.cardPeriodDisabledActionContent = cardPeriodDisabledActionContent;
        this.cardPeriodItem = cardPeriodItem;
        this.cardPeriodItemDisabledActionIcon = cardPeriodItemDisabledActionIcon;
        this.cardPeriodItemDisabledActionTitle = cardPeriodItemDisabledActionTitle;
        this.cardPeriodItemDivider = cardPeriodItemDivider;
        this.cardPeriodItemHeaderIcon = cardPeriodItemHeaderIcon;
        this.cardPeriodItemHeaderText = cardPeriodItemHeaderText;
        this.cardPeriodItemRadioButtonGroup = cardPeriodItemRadioButtonGroup;
        this.daCardItemRecycler = daCardItemRecycler;
    }

    /**
     * Fails on the first missing id and returns only when all nine lookups have found a view. The
     * root must also be an AndesCard, or the cast throws ClassCastException.
     */
    public static CardLimitPeriodItemBinding bind(final View rootView) {
        int id;
        // A null lookup breaks out of this block with id still set to the failing id, which the
        // code after the block reports.
        missingId: {
            id = com.quanerex.android.da_management.R.id.card_period_disabled_action_content;
            ConstraintLayout cardPeriodDisabledActionContent = ViewBindings.findChildViewById(rootView, id);
            if (cardPeriodDisabledActionContent != null) {
                // The cast runs only after the first lookup succeeds. A missing
                // card_period_disabled_action_content is therefore reported as
                // NullPointerException even when the root is not an AndesCard.
                AndesCard cardPeriodItem = (AndesCard)rootView;
                id = com.quanerex.android.da_management.R.id.card_period_item_disabled_action_icon;
                ImageView cardPeriodItemDisabledActionIcon = ViewBindings.findChildViewById(rootView, id);
                if (cardPeriodItemDisabledActionIcon != null) {
                    id = com.quanerex.android.da_management.R.id.card_period_item_disabled_action_title;
                    TextView cardPeriodItemDisabledActionTitle = ViewBindings.findChildViewById(rootView, id);
                    if (cardPeriodItemDisabledActionTitle != null) {
                        id = com.quanerex.android.da_management.R.id.card_period_item_divider;
                        View cardPeriodItemDivider = ViewBindings.findChildViewById(rootView, id);
                        if (cardPeriodItemDivider != null) {
                            id = com.quanerex.android.da_management.R.id.card_period_item_header_icon;
                            ImageView cardPeriodItemHeaderIcon = ViewBindings.findChildViewById(rootView, id);
                            if (cardPeriodItemHeaderIcon != null) {
                                id = com.quanerex.android.da_management.R.id.card_period_item_header_text;
                                TextView cardPeriodItemHeaderText = ViewBindings.findChildViewById(rootView, id);
                                if (cardPeriodItemHeaderText != null) {
                                    // This id must be present for bind to succeed, although no
                                    // field keeps the view.
                                    id = com.quanerex.android.da_management.R.id.card_period_item_info;
                                    ConstraintLayout cardPeriodItemInfo = ViewBindings.findChildViewById(rootView, id);
                                    if (cardPeriodItemInfo != null) {
                                        id = com.quanerex.android.da_management.R.id.card_period_item_radio_button_group;
                                        // findChildViewById returns null when no descendant has
                                        // the id. A view of another class with this id throws
                                        // ClassCastException here instead.
                                        AndesRadioButtonGroup cardPeriodItemRadioButtonGroup = ViewBindings.findChildViewById(rootView, id);
                                        if (cardPeriodItemRadioButtonGroup != null) {
                                            id = com.quanerex.android.da_management.R.id.da_card_item_recycler;
                                            RecyclerView daCardItemRecycler = ViewBindings.findChildViewById(rootView, id);
                                            if (daCardItemRecycler != null) {
                                                // rootView and cardPeriodItem are passed as the same
                                                // object. The arguments are positional, and several
                                                // share a type, so their order must match the
                                                // constructor's parameters.
                                                return new CardLimitPeriodItemBinding((AndesCard) rootView,
                                                    cardPeriodDisabledActionContent, cardPeriodItem,
                                                    cardPeriodItemDisabledActionIcon,
                                                    cardPeriodItemDisabledActionTitle, cardPeriodItemDivider,
                                                    cardPeriodItemHeaderIcon, cardPeriodItemHeaderText,
                                                    cardPeriodItemInfo, cardPeriodItemRadioButtonGroup,
                                                    daCardItemRecycler);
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
        // For example, if only da_card_item_recycler is missing, all earlier checks pass and the
        // message ends with "id/da_card_item_recycler".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller decides where the card is
     * attached, such as into a RecyclerView item.
     */
    public static CardLimitPeriodItemBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.da_management.R.layout.da_management_card_limit_period_item, null, false));
    }

    /**
     * Returns the root AndesCard, the same object held in cardPeriodItem.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
