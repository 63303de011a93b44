/*
 * Binds a card item whose root view is an AndesCard and exposes its icon, name, chevron, badge and
 * account number as typed fields. inflate builds the item from its layout and passes it to bind.
 * bind verifies six children in order and fails with an exception that names the first one not
 * found. The root is exposed twice, once as rootView and once as card.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

/**
 * Binding del item de la cuenta de Domi
 */
public final class DomiAccountV2ItemBinding implements ViewBinding {
    /**
     * rootView and card always refer to the same AndesCard, since bind passes one cast reference
     * for both constructor arguments.
     */
    public final AndesCard rootView;
    public final CanvasImageView bankIcon;
    public final AndesTextView bankName;
    public final ImageView chevronRight;
    public final AndesCard card;
    public final AndesBadgePill newAccountBadge;
    public final AndesTextView numberAccount;

    private DomiAccountV2ItemBinding(AndesCard rootView, CanvasImageView bankIcon,
                                     FrameLayout bankIconItemContainer, AndesTextView bankName,
                                     ImageView chevronRight, AndesCard card,
                                     AndesBadgePill newAccountBadge, AndesTextView numberAccount) {
        this.rootView = rootView;
        this.bankIcon = bankIcon;
        this.bankName = bankName;
        this.chevronRight = chevronRight;
        this.card = card;
        this.newAccountBadge = newAccountBadge;
        this.numberAccount = numberAccount;
    }

    /**
     * @return la vista raíz (root) del layout del item de la cuenta de Domi
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The chain runs icon, icon container, name and chevron, then badge and number. The root is
     * cast to AndesCard only after the chevron is found, so a root of the wrong type surfaces as a
     * ClassCastException at that point. If an earlier child is missing, the missing-view exception
     * is thrown instead.
     */
    public static DomiAccountV2ItemBinding bind(View rootView) {


        int id = MoneyInViewIds.bank_icon;
        CanvasImageView bankIcon = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
        if (bankIcon != null) {
            id = MoneyInViewIds.bank_icon_item_container;
            FrameLayout bankIconItemContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bankIconItemContainer != null) {
                id = MoneyInViewIds.bank_name;
                AndesTextView bankName = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (bankName != null) {
                    id = MoneyInViewIds.chevron_right;
                    ImageView chevronRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (chevronRight != null) {
                        AndesCard card = (AndesCard) rootView;
                        id = MoneyInViewIds.new_account_badge;
                        AndesBadgePill newAccountBadge = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
                        if (newAccountBadge != null) {
                            id = MoneyInViewIds.number_account;
                            AndesTextView numberAccount = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (numberAccount != null) {
                                return new DomiAccountV2ItemBinding(card, bankIcon, bankIconItemContainer,
                                        bankName, chevronRight, card, newAccountBadge, numberAccount);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last lookup attempted. For example, if every view up to the chevron
        // is found and the badge is missing, the message names new_account_badge and the number
        // lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The view is inflated with a null parent, so its root layout_ attributes are not applied
     * until the caller places getRoot() into a parent.
     */
    public static DomiAccountV2ItemBinding inflate(LayoutInflater inflater) {
        int layout = LayoutIds.moneyin_v2_adapter_domi_account_v2_item;
        View view = inflater.inflate(layout, null, false);
        return bind(view);
    }
}
