/*
 * Binds one recurrence list item layout, exposing its amount, badge, chevron, description, hour
 * and title views plus the item container. inflate creates a detached tree for one item and passes
 * it to bind. bind checks the children in a fixed order and then builds the binding with the root
 * serving as the container. If any child is missing, bind throws naming the first absent id.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class RecurrenceDebinItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AndesTextView recurrenceItemAmount;

    @NonNull
    public final AndesBadgePill recurrenceItemBadge;

    @NonNull
    public final ImageView recurrenceItemChevron;

    /**
     * The same object as root, because bind passes the cast root as the container argument.
     * Changes made through either field affect one view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AndesTextView recurrenceItemDescription;

    @NonNull
    public final AndesTextView recurrenceItemHour;

    @NonNull
    public final AndesTextView recurrenceItemTitle;

    /**
     * Private, so instances come only from bind. The recurrenceItemContainer parameter becomes the
     * container field.
     */
    private RecurrenceDebinItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AndesTextView recurrenceItemAmount,
        @NonNull AndesBadgePill recurrenceItemBadge,
        @NonNull ImageView recurrenceItemChevron,
        @NonNull ConstraintLayout recurrenceItemContainer,
        @NonNull AndesTextView recurrenceItemDescription,
        @NonNull AndesTextView recurrenceItemHour,
        @NonNull AndesTextView recurrenceItemTitle) {
        this.root = rootView;
        this.recurrenceItemAmount = recurrenceItemAmount;
        this.recurrenceItemBadge = recurrenceItemBadge;
        this.recurrenceItemChevron = recurrenceItemChevron;
        this.container = recurrenceItemContainer;
        this.recurrenceItemDescription = recurrenceItemDescription;
        this.recurrenceItemHour = recurrenceItemHour;
        this.recurrenceItemTitle = recurrenceItemTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static RecurrenceDebinItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the item is not attached anywhere, and its
        // root layout_ attributes are not applied until a parent such as a list adds it.
        View view = inflater.inflate(LayoutIds.moneyin_v2_recurrence_debin_item, null, false);
        return bind(view);
    }

    @NonNull
    public static RecurrenceDebinItemBinding bind(@NonNull View view) {
        int id;
        // A null from any lookup drops out of this block. Later lookups are skipped, and id keeps
        // the failing view's id for the error message.
        missingId: {
            id = MoneyInViewIds.recurrence_item_amount;
            AndesTextView recurrenceItemAmount = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (recurrenceItemAmount != null) {
                id = MoneyInViewIds.recurrence_item_badge;
                AndesBadgePill recurrenceItemBadge = (AndesBadgePill) ViewBindings.findChildViewById(view, id);
                if (recurrenceItemBadge != null) {
                    id = MoneyInViewIds.recurrence_item_chevron;
                    ImageView recurrenceItemChevron = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (recurrenceItemChevron != null) {
                        // The cast happens after the chevron is found and before the description
                        // lookup. A root that is not a ConstraintLayout fails here with
                        // ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        id = MoneyInViewIds.recurrence_item_description;
                        AndesTextView recurrenceItemDescription = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (recurrenceItemDescription != null) {
                            id = MoneyInViewIds.recurrence_item_hour;
                            AndesTextView recurrenceItemHour = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (recurrenceItemHour != null) {
                                id = MoneyInViewIds.recurrence_item_title;
                                AndesTextView recurrenceItemTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (recurrenceItemTitle != null) {
                                    // The root is cast again for rootView. Both this argument and
                                    // the container argument refer to the same instance.
                                    return new RecurrenceDebinItemBinding((ConstraintLayout) view,
                                        recurrenceItemAmount,
                                        recurrenceItemBadge,
                                        recurrenceItemChevron,
                                        root,
                                        recurrenceItemDescription,
                                        recurrenceItemHour,
                                        recurrenceItemTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the missing id into its resource name for the exception message.
        // getResourceName itself throws if the id is not a known resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
