/*
 * Binds a banner layout that holds a badge pill, a money amount, a button, an icon, a title and a
 * subtitle. inflate builds the layout and delegates to bind. bind resolves seven children by ID in
 * a fixed order, including a LinearLayout text container that must be present. The first absent ID
 * goes to missingId, which always throws. A successful bind returns references to the views it
 * found and leaves the views unchanged.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;

public final class BadgeBannerLayoutBinding implements ViewBinding {
    public final AndesBadgePill badgePill;
    public final AndesButton button;
    public final ImageView icon;
    public final AndesMoneyAmount moneyAmount;
    /**
     * Typed as a plain TextView, so any TextView subclass under this ID passes the cast.
     */
    public final TextView subtitle;
    public final ConstraintLayout root;
    /**
     * Also a plain TextView; it is looked up last among the children.
     */
    public final TextView title;

    /**
     * Parameters follow the order of the lookups in bind; each one goes to the field of the same
     * name.
     */
    private BadgeBannerLayoutBinding(
            ConstraintLayout root,
            AndesBadgePill badgePill,
            AndesMoneyAmount moneyAmount,
            AndesButton button,
            ImageView icon,
            TextView subtitle,
            LinearLayout textContainerLayout,
            TextView title
    ) {
        this.root = root;
        this.badgePill = badgePill;
        this.moneyAmount = moneyAmount;
        this.button = button;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * A child of the wrong class for its cast throws ClassCastException, and a missing one throws
     * NullPointerException through missingId. A non-null result therefore has all seven children
     * resolved.
     */
    public static BadgeBannerLayoutBinding bind(View view) {
        // The badge pill is checked first, so if it and the button are both absent, the message
        // names only the badge pill ID.
        int id = ViewIds.cardsBadgeBannerAndesBadgePill;
        AndesBadgePill badgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, id);
        if (badgePill == null) {
            return missingId(view, id);
        }
        id = ViewIds.cardsBadgeBannerAndesMoneyAmount;
        AndesMoneyAmount moneyAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
        if (moneyAmount == null) {
            return missingId(view, id);
        }
        id = ViewIds.cardsBadgeBannerButtonAndesButton;
        AndesButton button = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (button == null) {
            return missingId(view, id);
        }
        id = ViewIds.cardsBadgeBannerIconImageview;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            return missingId(view, id);
        }
        id = ViewIds.cardsBadgeBannerSubtitleTextView;
        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (subtitle == null) {
            return missingId(view, id);
        }
        // The text container must exist and be a LinearLayout for bind to succeed.
        id = ViewIds.cardsBadgeBannerTextContainerLayout;
        LinearLayout textContainerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (textContainerLayout == null) {
            return missingId(view, id);
        }
        id = ViewIds.cardsBadgeBannerTitleTextView;
        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title == null) {
            return missingId(view, id);
        }
        // The root must be a ConstraintLayout; that cast is reached only after all seven lookups
        // succeed.
        return new BadgeBannerLayoutBinding((ConstraintLayout) view, badgePill, moneyAmount, button, icon, subtitle, textContainerLayout, title);
    }

    /**
     * Never returns normally; getResourceName supplies the readable ID name for the message, and
     * throws Resources.NotFoundException instead if the ID is unknown.
     */
    private static BadgeBannerLayoutBinding missingId(View view, int id) {
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static BadgeBannerLayoutBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are ignored and the caller must
        // attach the returned root.
        View root = inflater.inflate(LayoutIds.debit_credit_cards_eng_components_badge_banner_layout, null, false);
        return bind(root);
    }

    /**
     * Returns the ConstraintLayout that bind received and cast.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
