/*
 * Wraps a card-style layout rooted at a ConstraintLayout that groups an avatar card with an image
 * and initials, several text views and two more cards. inflate feeds the inflated tree to bind,
 * which resolves twelve children by id in a fixed order. bind throws a NullPointerException naming
 * the first absent child. When all twelve are present, the private constructor copies ten of them
 * plus the root into final fields, and getRoot returns that root.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class CollectorComponentBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final CardView cardBackground;

    public final AndesTextView collectorAccount;

    public final CardView collectorAvatar;

    public final AndesTextView collectorBank;

    public final AndesCard collectorCard;

    public final AndesTextView collectorSubtitle;

    public final AndesTextView collectorTitle;

    public final AndesTextView collectorType;

    public final ImageView profileImage;

    public final AndesTextView profileInitials;

    /**
     * collectorContainer and collectorInfoContainer are accepted but get no field, so callers
     * cannot reach them through this binding even though bind requires them.
     */
    private CollectorComponentBinding(ConstraintLayout root, CardView cardBackground,
            AndesTextView collectorAccount, CardView collectorAvatar, AndesTextView collectorBank,
            AndesCard collectorCard, ConstraintLayout collectorContainer,
            LinearLayout collectorInfoContainer, AndesTextView collectorSubtitle,
            AndesTextView collectorTitle, AndesTextView collectorType, ImageView profileImage,
            AndesTextView profileInitials) {
        this.root = root;
        this.cardBackground = cardBackground;
        this.collectorAccount = collectorAccount;
        this.collectorAvatar = collectorAvatar;
        this.collectorBank = collectorBank;
        this.collectorCard = collectorCard;
        this.collectorSubtitle = collectorSubtitle;
        this.collectorTitle = collectorTitle;
        this.collectorType = collectorType;
        this.profileImage = profileImage;
        this.profileInitials = profileInitials;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * rootView is cast to ConstraintLayout only in the return. A root of another type therefore
     * passes every child check and fails with ClassCastException at construction, while a missing
     * child is reported before that.
     */
    public static CollectorComponentBinding bind(View rootView) {
        // A missing required view leaves the block with its id for the error below.
        int id;
        missingId: {
            // Lookups go in alphabetical id order, card_background through profile_initials. With
            // collector_bank and collector_title both absent, the error names collector_bank, the
            // earlier check.
            id = com.mercadopago.android.moneyout.ViewIds.card_background;
            CardView cardBackground = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardBackground == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.collector_account;
            AndesTextView collectorAccount = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collectorAccount == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.collector_avatar;
            CardView collectorAvatar = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collectorAvatar == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.collector_bank;
            AndesTextView collectorBank = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collectorBank == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.collector_card;
            AndesCard collectorCard = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collectorCard == null) {
                break missingId;
            }

            // Required for bind to succeed although the constructor drops it; if this id is
            // removed from the layout, every bind throws.
            id = com.mercadopago.android.moneyout.ViewIds.collector_container;
            ConstraintLayout collectorContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collectorContainer == null) {
                break missingId;
            }

            // Follows the same rule as collectorContainer: it is looked up and checked, then not
            // stored.
            id = com.mercadopago.android.moneyout.ViewIds.collector_info_container;
            LinearLayout collectorInfoContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collectorInfoContainer == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.collector_subtitle;
            AndesTextView collectorSubtitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collectorSubtitle == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.collector_title;
            AndesTextView collectorTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collectorTitle == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.collector_type;
            AndesTextView collectorType = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collectorType == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.profile_image;
            ImageView profileImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.profile_initials;
            AndesTextView profileInitials = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (profileInitials == null) {
                break missingId;
            }

            return new CollectorComponentBinding((ConstraintLayout) rootView, cardBackground,
                    collectorAccount, collectorAvatar, collectorBank, collectorCard,
                    collectorContainer, collectorInfoContainer, collectorSubtitle, collectorTitle,
                    collectorType, profileImage, profileInitials);
        }
        // id still holds the failing lookup's id, because each step assigns id before its lookup
        // and breaks right after the null check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CollectorComponentBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the returned binding's root is free for the
        // caller to add to a parent.
        View root = inflater.inflate(com.mercadopago.android.moneyout.LayoutResources.moneyout_transfercheckout_collector_component, null, false);
        return bind(root);
    }
}
