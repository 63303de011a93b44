/*
 * Binds the partner content card. bind takes the inflated ConstraintLayout root, looks up its
 * required children in a fixed order and keeps them in public final fields, together with three
 * nested bindings for the button, the level offers block and the left logo. Each nested binding is
 * created as soon as its container view is found, before the next lookup, so an exception from a
 * nested bind stops binding before the later lookups run. An example is
 * LoyaltyLogoItemBinding.bind failing when its logo child is missing. The first missing plain id
 * is named in a NullPointerException, and inflate builds the layout detached and then binds it.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty_ui_components.components.LayoutRes;
import com.quanerex.android.loyalty_ui_components.components.ResourceIds;

public final class PartnerContentBinding implements ViewBinding {
    /**
     * Built by ButtonBinding.bind from the child found under the loy_button_constraint_parent id,
     * rather than held as a raw view.
     */
    public final ButtonBinding button;
    public final ConstraintLayout contentContainer;
    public final LevelOffersBinding levelOffers;
    public final LinearLayout pill;
    public final TextView pillText;
    /**
     * The same object as contentContainer, because bind passes the cast root for both.
     */
    public final ConstraintLayout rootView;
    public final TextView subtitle;
    public final TextView title;
    public final ConstraintLayout textContainer;
    public final TextView topTitle;
    /**
     * Built by LoyaltyLogoItemBinding.bind, so the view under the unique left logo id must be a
     * CardView that holds a view under the loy_flying_card_logo id.
     */
    public final LoyaltyLogoItemBinding uniqueLeftLogo;
    public final ConstraintLayout titleContainer;

    // The content info grid is required at bind time but not kept as a field.
    private PartnerContentBinding(ConstraintLayout rootView, ButtonBinding button, LevelOffersBinding levelOffers, ConstraintLayout contentContainer, GridLayout contentInfo, LinearLayout pill, TextView pillText, ConstraintLayout titleContainer, TextView subtitle, TextView title, TextView topTitle, LoyaltyLogoItemBinding uniqueLeftLogo, ConstraintLayout textContainer) {
        this.rootView = rootView;
        this.button = button;
        this.levelOffers = levelOffers;
        this.contentContainer = contentContainer;
        this.pill = pill;
        this.pillText = pillText;
        this.titleContainer = titleContainer;
        this.subtitle = subtitle;
        this.title = title;
        this.topTitle = topTitle;
        this.uniqueLeftLogo = uniqueLeftLogo;
        this.textContainer = textContainer;
    }

    public static PartnerContentBinding bind(View rootView) {
        int id = ResourceIds.loy_button_constraint_parent;
        // Only the container view is looked up here; the nested bind resolves its children and
        // receives it as its root.
        View loy_button_constraint_parent = ViewBindings.findChildViewById(rootView, id);
        if (loy_button_constraint_parent != null) {
            ButtonBinding button = ButtonBinding.bind(loy_button_constraint_parent);
            id = ResourceIds.loy_level_offers_constraint_parent;
            View loy_level_offers_constraint_parent = ViewBindings.findChildViewById(rootView, id);
            if (loy_level_offers_constraint_parent != null) {
                LevelOffersBinding levelOffers = LevelOffersBinding.bind(loy_level_offers_constraint_parent);
                // The root itself is cast rather than looked up, because findChildViewById
                // searches only below rootView. This cast runs after the two nested bindings are
                // built, so a root that is not a ConstraintLayout fails with ClassCastException
                // only at this point.
                ConstraintLayout contentContainer = (ConstraintLayout) rootView;
                id = ResourceIds.loyalty_ui_components_card_partner_content_info;
                // A missing grid makes bind throw like any other required view, even though no
                // field exposes the grid afterwards.
                GridLayout contentInfo = (GridLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentInfo != null) {
                    id = ResourceIds.loyalty_ui_components_content_pill;
                    LinearLayout pill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (pill != null) {
                        id = ResourceIds.loyalty_ui_components_content_pill_text;
                        TextView pillText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (pillText != null) {
                            id = ResourceIds.loyalty_ui_components_partner_card_title_container;
                            ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (titleContainer != null) {
                                id = ResourceIds.loyalty_ui_components_subtitle;
                                TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (subtitle != null) {
                                    id = ResourceIds.loyalty_ui_components_title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        id = ResourceIds.loyalty_ui_components_top_title;
                                        TextView topTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (topTitle != null) {
                                            id = ResourceIds.loyalty_ui_components_unique_left_logo;
                                            View loyalty_ui_components_unique_left_logo = ViewBindings.findChildViewById(rootView, id);
                                            if (loyalty_ui_components_unique_left_logo != null) {
                                                // This nested bind can throw its own
                                                // ClassCastException or NullPointerException, and
                                                // that exception names the logo id inside the item
                                                // rather than any of the ids below.
                                                LoyaltyLogoItemBinding uniqueLeftLogo = LoyaltyLogoItemBinding.bind(loyalty_ui_components_unique_left_logo);
                                                id = ResourceIds.partner_content_text_container;
                                                ConstraintLayout textContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (textContainer != null) {
                                                    return new PartnerContentBinding(contentContainer, button, levelOffers, contentContainer, contentInfo, pill, pillText, titleContainer, subtitle, title, topTitle, uniqueLeftLogo, textContainer);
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
        // Reached when any plain lookup returns null; the reported id is the one last assigned,
        // for example the partner content text container id if every other view was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PartnerContentBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the returned binding's root has no
        // parent until the caller adds it.
        return bind(inflater.inflate(LayoutRes.loyalty_ui_components_partner_content, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout root, widened to View for the ViewBinding interface.
        return this.rootView;
    }
}
