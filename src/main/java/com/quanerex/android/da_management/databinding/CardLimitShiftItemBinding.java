/*
 * Binds the da_management_card_limit_shift_item layout, whose root is an AndesCard, to typed
 * fields for its header, value texts, tooltip, divider and two action areas, one enabled and one
 * disabled. bind looks up 13 child ids in a fixed order and throws NullPointerException naming the
 * first one missing. The card field is set from the root by cast, not by lookup. inflate inflates
 * the layout without a parent and binds it, and getRoot returns the root card.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class CardLimitShiftItemBinding implements ViewBinding {

    /**
     * The same AndesCard object as cardShiftItem, because bind passes one cast root into both
     * parameters.
     */
    public final AndesCard rootView;

    public final ImageView cardShiftItemActionIcon;

    public final TextView cardShiftItemActionTitle;

    /**
     * Holds the enabled action area. It is a separate view from cardShiftDisabledActionContent,
     * and both must be present for bind to succeed.
     */
    public final ConstraintLayout cardShiftActionContent;

    public final ConstraintLayout cardShiftDisabledActionContent;

    /**
     * Refers to the root card itself, which bind obtains by cast because the root is not one of
     * its own looked-up children.
     */
    public final AndesCard cardShiftItem;

    public final ImageView cardShiftItemDisabledActionIcon;

    public final TextView cardShiftItemDisabledActionTitle;

    public final View cardShiftItemDivider;

    public final CardView cardShiftItemHeader;

    public final ImageView cardShiftItemHeaderIcon;

    public final TextView cardShiftItemHeaderText;

    /**
     * Kept apart from cardShiftItemValue; the two are distinct AndesTextView instances found under
     * different ids.
     */
    public final AndesTextView cardShiftItemRemainingValue;

    public final ImageView cardShiftItemTooltip;

    public final AndesTextView cardShiftItemValue;

    /**
     * Private and does no checks of its own. The parameter order differs from the field order, and
     * bind's call must follow the parameter order. Several adjacent parameters share a type, such
     * as the two ConstraintLayouts and the icon and title pairs, so a swap would compile and
     * silently bind the wrong views.
     */
    private CardLimitShiftItemBinding(final AndesCard rootView, final ConstraintLayout cardShiftActionContent,
        final ConstraintLayout cardShiftDisabledActionContent, final AndesCard cardShiftItem,
        final ImageView cardShiftItemActionIcon, final TextView cardShiftItemActionTitle,
        final ImageView cardShiftItemDisabledActionIcon, final TextView cardShiftItemDisabledActionTitle,
        final View cardShiftItemDivider, final CardView cardShiftItemHeader, final ImageView cardShiftItemHeaderIcon,
        final TextView cardShiftItemHeaderText, final AndesTextView cardShiftItemRemainingValue,
        final ImageView cardShiftItemTooltip, final AndesTextView cardShiftItemValue) {
        this.rootView = rootView;
        this.cardShiftItemActionIcon = cardShiftItemActionIcon;
        this.cardShiftItemActionTitle = cardShiftItemActionTitle;
        this.cardShiftActionContent = cardShiftActionContent;
        this.cardShiftDisabledActionContent = cardShiftDisabledActionContent;
        this.cardShiftItem = cardShiftItem;
        this.cardShiftItemDisabledActionIcon = cardShiftItemDisabledActionIcon;
        this.cardShiftItemDisabledActionTitle = cardShiftItemDisabledActionTitle;
        this.cardShiftItemDivider = cardShiftItemDivider;
        this.cardShiftItemHeader = cardShiftItemHeader;
        this.cardShiftItemHeaderIcon = cardShiftItemHeaderIcon;
        this.cardShiftItemHeaderText = cardShiftItemHeaderText;
        this.cardShiftItemRemainingValue = cardShiftItemRemainingValue;
        this.cardShiftItemTooltip = cardShiftItemTooltip;
        this.cardShiftItemValue = cardShiftItemValue;
    }

    /**
     * Returns only after every one of the 13 lookups has found a view. The first null result ends
     * the search and is reported by name.
     */
    public static CardLimitShiftItemBinding bind(final View rootView) {
        int id;
        // Breaking out of this block on a null lookup skips the return and leaves id holding the
        // failed id for the message.
        missingId: {
            // Each id is assigned before its lookup. New lookups must do the same, or the message
            // would name the previous id.
            id = com.quanerex.android.da_management.R.id.card_shift_action_content;
            ConstraintLayout cardShiftActionContent = ViewBindings.findChildViewById(rootView, id);
            if (cardShiftActionContent != null) {
                id = com.quanerex.android.da_management.R.id.card_shift_disabled_action_content;
                ConstraintLayout cardShiftDisabledActionContent = ViewBindings.findChildViewById(rootView, id);
                if (cardShiftDisabledActionContent != null) {
                    // The cast runs only after both action-content lookups have succeeded. A
                    // missing action container is therefore reported as NullPointerException
                    // before any ClassCastException from a root that is not an AndesCard.
                    AndesCard cardShiftItem = (AndesCard)rootView;
                    id = com.quanerex.android.da_management.R.id.card_shift_item_action_icon;
                    ImageView cardShiftItemActionIcon = ViewBindings.findChildViewById(rootView, id);
                    if (cardShiftItemActionIcon != null) {
                        id = com.quanerex.android.da_management.R.id.card_shift_item_action_title;
                        TextView cardShiftItemActionTitle = ViewBindings.findChildViewById(rootView, id);
                        if (cardShiftItemActionTitle != null) {
                            id = com.quanerex.android.da_management.R.id.card_shift_item_disabled_action_icon;
                            ImageView cardShiftItemDisabledActionIcon = ViewBindings.findChildViewById(rootView, id);
                            if (cardShiftItemDisabledActionIcon != null) {
                                id = com.quanerex.android.da_management.R.id.card_shift_item_disabled_action_title;
                                TextView cardShiftItemDisabledActionTitle = ViewBindings.findChildViewById(rootView, id);
                                if (cardShiftItemDisabledActionTitle != null) {
                                    id = com.quanerex.android.da_management.R.id.card_shift_item_divider;
                                    View cardShiftItemDivider = ViewBindings.findChildViewById(rootView, id);
                                    if (cardShiftItemDivider != null) {
                                        id = com.quanerex.android.da_management.R.id.card_shift_item_header;
                                        // The header is looked up as a CardView. A view of another
                                        // class with this id throws ClassCastException here
                                        // instead of returning null.
                                        CardView cardShiftItemHeader = ViewBindings.findChildViewById(rootView, id);
                                        if (cardShiftItemHeader != null) {
                                            id = com.quanerex.android.da_management.R.id.card_shift_item_header_icon;
                                            ImageView cardShiftItemHeaderIcon = ViewBindings.findChildViewById(rootView, id);
                                            if (cardShiftItemHeaderIcon != null) {
                                                id = com.quanerex.android.da_management.R.id.card_shift_item_header_text;
                                                TextView cardShiftItemHeaderText = ViewBindings.findChildViewById(rootView, id);
                                                if (cardShiftItemHeaderText != null) {
                                                    id = com.quanerex.android.da_management.R.id.card_shift_item_remaining_value;
                                                    AndesTextView cardShiftItemRemainingValue = ViewBindings.findChildViewById(rootView, id);
                                                    if (cardShiftItemRemainingValue != null) {
                                                        id = com.quanerex.android.da_management.R.id.card_shift_item_tooltip;
                                                        ImageView cardShiftItemTooltip = ViewBindings.findChildViewById(rootView, id);
                                                        if (cardShiftItemTooltip != null) {
                                                            id = com.quanerex.android.da_management.R.id.card_shift_item_value;
                                                            // This is the last lookup. For example, a layout
                                                            // missing only card_shift_item_value gets through
                                                            // the 12 earlier checks and fails here.
                                                            AndesTextView cardShiftItemValue = ViewBindings.findChildViewById(rootView, id);
                                                            if (cardShiftItemValue != null) {
                                                                // Both rootView and cardShiftItem receive the same
                                                                // cast root, and the argument order matches the
                                                                // constructor's parameters one to one.
                                                                return new CardLimitShiftItemBinding((AndesCard) rootView,
                                                                    cardShiftActionContent, cardShiftDisabledActionContent,
                                                                    cardShiftItem, cardShiftItemActionIcon,
                                                                    cardShiftItemActionTitle, cardShiftItemDisabledActionIcon,
                                                                    cardShiftItemDisabledActionTitle, cardShiftItemDivider,
                                                                    cardShiftItemHeader, cardShiftItemHeaderIcon,
                                                                    cardShiftItemHeaderText, cardShiftItemRemainingValue,
                                                                    cardShiftItemTooltip, cardShiftItemValue);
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
            }
        }
        // getResourceName expands the stored id to its full name, such as
        // "<package>:id/card_shift_item_tooltip", for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With a null parent and attachToRoot false, the card is returned unattached. The caller adds
     * it to its container, such as an adapter's item view.
     */
    public static CardLimitShiftItemBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.da_management.R.layout.da_management_card_limit_shift_item, null, false));
    }

    /**
     * Returns the root AndesCard, the same object held in cardShiftItem.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
