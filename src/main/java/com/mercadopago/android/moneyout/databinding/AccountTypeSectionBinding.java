/*
 * Holds typed references to the views of the moneyout_ryc_account_type_section layout, so callers
 * reach the label, the bank name, both avatars and the divider without repeated lookups. Instances
 * come only from bind, which looks up each child by id and throws on the first missing one;
 * inflate inflates the layout detached and passes its root to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.MoneyOutAvatar;

public final class AccountTypeSectionBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final TextView accountLabelAndNumber;

    public final MoneyOutAvatar bankImageContainer;

    public final TextView bankName;

    public final MoneyOutAvatar secondaryIcon;

    public final View topDivider;

    private AccountTypeSectionBinding(
        ConstraintLayout rootView,
        TextView accountLabelAndNumber,
        MoneyOutAvatar bankImageContainer,
        TextView bankName,
        MoneyOutAvatar secondaryIcon,
        View topDivider,
        ConstraintLayout root) {
        this.rootView = rootView;
        this.accountLabelAndNumber = accountLabelAndNumber;
        this.bankImageContainer = bankImageContainer;
        this.bankName = bankName;
        this.secondaryIcon = secondaryIcon;
        this.topDivider = topDivider;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Looks up the five children in a fixed order and reassigns id before each lookup, so that
     * when a lookup returns null and the nested checks fall through, id still holds the missing
     * view's id. For example, if bank_name is absent, the first two lookups succeed, id is left as
     * ViewIds.bank_name, and the exception message names that resource. A found view of the wrong
     * type throws ClassCastException at its cast instead.
     */
    public static AccountTypeSectionBinding bind(View rootView) {
        int id;
        id = ViewIds.account_label_and_number;
        TextView accountLabelAndNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (accountLabelAndNumber != null) {
            id = ViewIds.bank_image_container;
            MoneyOutAvatar bankImageContainer = (MoneyOutAvatar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bankImageContainer != null) {
                id = ViewIds.bank_name;
                TextView bankName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (bankName != null) {
                    id = ViewIds.secondary_icon;
                    MoneyOutAvatar secondaryIcon = (MoneyOutAvatar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (secondaryIcon != null) {
                        id = ViewIds.top_divider;
                        View topDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (topDivider != null) {
                            // The root is passed twice, and both casts require it to be a
                            // ConstraintLayout; any other root type throws ClassCastException
                            // here.
                            return new AccountTypeSectionBinding((ConstraintLayout) rootView, accountLabelAndNumber,
                                bankImageContainer, bankName, secondaryIcon, topDivider, (ConstraintLayout) rootView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the view comes back unattached and
     * the caller must add getRoot to a hierarchy itself.
     */
    public static AccountTypeSectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_ryc_account_type_section, null, false));
    }
}
