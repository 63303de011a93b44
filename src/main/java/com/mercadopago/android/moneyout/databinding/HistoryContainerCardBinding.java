/*
 * Binds the history container card layout, whose root view is an AndesCard. inflate builds a
 * detached tree and hands it to bind. bind checks that each required child exists in a fixed
 * order, then returns a binding that exposes the badge, title, error text, list, pill container
 * and separator. The first child not found is reported by resource name through a
 * NullPointerException.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class HistoryContainerCardBinding implements ViewBinding {

    public final AndesBadgeIconPill badgeIcon;
    public final AndesTextView cardTitle;
    public final AndesTextView historyErrorText;
    public final RecyclerView listItemContainer;
    public final ConstraintLayout pillContainer;
    public final View separator;

    public final AndesCard root;

    /**
     * rootView and itemWrapper receive the same AndesCard. The arguments are stored in the fields
     * assigned below, and root takes rootView.
     */
    private HistoryContainerCardBinding(AndesCard rootView, AndesBadgeIconPill badgeIcon,
            AndesCard itemWrapper,
            AndesTextView cardTitle, AndesTextView historyErrorText, RecyclerView listItemContainer,
            ConstraintLayout pillContainer, View separator, ConstraintLayout titleContainer) {
        this.root = rootView;
        this.badgeIcon = badgeIcon;
        this.cardTitle = cardTitle;
        this.historyErrorText = historyErrorText;
        this.listItemContainer = listItemContainer;
        this.pillContainer = pillContainer;
        this.separator = separator;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attach, so the card's root layout attributes are not applied
     * until the caller adds getRoot() to a parent.
     */
    public static HistoryContainerCardBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutResources.moneyout_dynamic_profile_history_container_card_section, null, false);
        return bind(view);
    }

    /**
     * Same nesting as the other bind methods: id is set before each lookup, so the error path
     * names the first view that was not found.
     */
    public static HistoryContainerCardBinding bind(View view) {
        int id;
        id = ViewIds.badge_icon;
        AndesBadgeIconPill badgeIcon = (AndesBadgeIconPill) ViewBindings.findChildViewById(view, id);
        if (badgeIcon != null) {
            // The root is cast only after badge_icon is found. A missing badge_icon is therefore
            // reported before the root's type is checked, and a root that is not an AndesCard
            // throws ClassCastException rather than the missing-view message.
            AndesCard itemWrapper = (AndesCard) view;
            id = ViewIds.card_title;
            AndesTextView cardTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (cardTitle != null) {
                id = ViewIds.history_error_text;
                AndesTextView historyErrorText = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (historyErrorText != null) {
                    id = ViewIds.list_item_container;
                    // Held as a RecyclerView, so the list rows are supplied through an adapter set
                    // on this field, not as fixed children of the layout.
                    RecyclerView listItemContainer = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (listItemContainer != null) {
                        id = ViewIds.pill_container;
                        ConstraintLayout pillContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (pillContainer != null) {
                            id = ViewIds.separator;
                            View separator = ViewBindings.findChildViewById(view, id);
                            if (separator != null) {
                                id = ViewIds.title_container;
                                ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (titleContainer != null) {
                                    // itemWrapper is passed twice, as rootView and as itemWrapper,
                                    // because both refer to the card that the layout starts with.
                                    return new HistoryContainerCardBinding(itemWrapper, badgeIcon, itemWrapper, cardTitle,
                                            historyErrorText, listItemContainer, pillContainer, separator, titleContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // title_container is the last lookup, so its absence is only reported when every earlier
        // child is present.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
