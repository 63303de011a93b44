/*
 * Gives typed access to the views of the limits edit item layout, so callers skip repeated
 * lookups. inflate builds the layout with no parent and passes its root to bind. bind looks up
 * each required child by resource id in a fixed order, casts it, and throws a NullPointerException
 * at the first one that is absent. Only when every lookup succeeds does bind call the private
 * constructor, which stores the views in public final fields. getRoot then hands back the root
 * layout for the caller to place.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

/**
 * The constructor is private, so instances come only from bind or inflate, and every field holds a
 * view that bind found.
 */
public final class LimitsEditItemBinding implements ViewBinding {
    /**
     * Root of the item. bind casts the passed view itself to ConstraintLayout, so a root of
     * another type fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the view found under limits_edit_item_header, not the one under card_edit_item.
     */
    @NonNull
    public final CardView cardEditItem;

    @NonNull
    public final ImageView limitsHeaderIcon;

    @NonNull
    public final TextView limitsHeaderText;

    @NonNull
    public final AndesTextView maxValue;

    @NonNull
    public final AndesTextView minValue;

    @NonNull
    public final AndesTextView oldValue;

    @NonNull
    public final Slider slider;

    @NonNull
    public final TextView statusBadge;

    @NonNull
    public final MaterialCardView statusBadgeCard;

    @NonNull
    public final TextView value;

    /**
     * Parameter order differs from field order, and bind passes arguments by position, so
     * reordering this list means reordering the call in bind too.
     */
    private LimitsEditItemBinding(@NonNull ConstraintLayout root, @NonNull CardView cardEditItemLegacy,
            @NonNull CardView cardEditItem, @NonNull ImageView limitsHeaderIcon, @NonNull TextView limitsHeaderText,
            @NonNull AndesTextView maxValue, @NonNull AndesTextView minValue, @NonNull AndesTextView oldValue,
            @NonNull Slider slider, @NonNull TextView value, @NonNull TextView statusBadge,
            @NonNull MaterialCardView statusBadgeCard) {
        this.root = root;
        this.cardEditItem = cardEditItem;
        this.limitsHeaderIcon = limitsHeaderIcon;
        this.limitsHeaderText = limitsHeaderText;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.oldValue = oldValue;
        this.slider = slider;
        this.value = value;
        this.statusBadge = statusBadge;
        this.statusBadgeCard = statusBadgeCard;
    }

    /**
     * Returns the same root instance on every call; the binding never inflates again.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Each step overwrites id before its lookup, so when a lookup returns null the throw below
     * reports that step's id. For example, if every view up to the slider exists but
     * limits_edit_item_slider does not, nesting exits at that check with id still holding the
     * slider id, and the message names it. Views after the first missing one are never looked up.
     */
    @NonNull
    public static LimitsEditItemBinding bind(@NonNull View view) {
        int id = DaManagementIds.card_edit_item;
        // card_edit_item is required: if it is absent, binding stops here before any other lookup.
        CardView cardEditItemLegacy = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardEditItemLegacy != null) {
            id = DaManagementIds.limits_edit_item_header;
            CardView cardEditItem = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardEditItem != null) {
                id = DaManagementIds.limits_edit_item_header_icon;
                ImageView limitsHeaderIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (limitsHeaderIcon != null) {
                    id = DaManagementIds.limits_edit_item_header_text;
                    TextView limitsHeaderText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (limitsHeaderText != null) {
                        id = DaManagementIds.limits_edit_item_max_value;
                        AndesTextView maxValue = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (maxValue != null) {
                            id = DaManagementIds.limits_edit_item_min_value;
                            AndesTextView minValue = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (minValue != null) {
                                id = DaManagementIds.limits_edit_item_old_value;
                                AndesTextView oldValue = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (oldValue != null) {
                                    id = DaManagementIds.limits_edit_item_slider;
                                    // findChildViewById returns the view as View; the cast throws
                                    // ClassCastException if the layout puts a different widget
                                    // type under this id.
                                    Slider slider = (Slider) ViewBindings.findChildViewById(view, id);
                                    if (slider != null) {
                                        id = DaManagementIds.limits_edit_item_value;
                                        TextView value = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (value != null) {
                                            id = DaManagementIds.status_badge;
                                            TextView statusBadge = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (statusBadge != null) {
                                                id = DaManagementIds.status_badge_card;
                                                MaterialCardView statusBadgeCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                if (statusBadgeCard != null) {
                                                    // The root is cast only here, after all eleven
                                                    // children have been found.
                                                    return new LimitsEditItemBinding((ConstraintLayout) view,
                                                            cardEditItemLegacy, cardEditItem, limitsHeaderIcon,
                                                            limitsHeaderText, maxValue, minValue, oldValue, slider, value,
                                                            statusBadge, statusBadgeCard);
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
        // getResourceName turns the int id into its full package:type/entry name for the message;
        // if the id is not a known resource it throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflating with a null parent and attachToRoot false returns the layout's own root, detached.
     * The root's layout_ attributes have no parent to build layout parameters from until a caller
     * adds it to one.
     */
    @NonNull
    public static LimitsEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.da_management_limits_edit_item, null, false));
    }
}
