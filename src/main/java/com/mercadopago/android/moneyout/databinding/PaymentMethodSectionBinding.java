/*
 * Binds a payment method section with two parallel sets of views, one for the base payment entry
 * (icon, title, subtitle, type, bank, button, amount title and subtitle) and one whose names end
 * in Account (icon, title, button, plus its account container), along with a tc container and a
 * top divider. Two inflate overloads lead to bind; the three-argument one can inflate against a
 * parent and attach to it. bind requires fourteen child ids in a fixed order and throws naming the
 * first missing one, so every field of a returned binding is non-null.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class PaymentMethodSectionBinding implements ViewBinding {
    /**
     * The root given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout found by id; since findChildViewById searches only below the root,
     * this is never the root itself.
     */
    public final ConstraintLayout accountContainer;

    public final AndesTextView amountSubtitle;

    public final AndesTextView amountTitle;

    public final TextView paymentBank;

    public final AndesButton paymentButton;

    /**
     * Looked up by its own id, payment_button_account, separate from paymentButton, which binds
     * payment_button.
     */
    public final AndesButton paymentButtonAccount;

    public final ImageView paymentIcon;

    public final ImageView paymentIconAccount;

    public final TextView paymentSubtitle;

    public final TextView paymentTitle;

    public final TextView paymentTitleAccount;

    public final TextView paymentType;

    /**
     * Another nested ConstraintLayout found by id under the root, distinct from rootView and
     * accountContainer.
     */
    public final ConstraintLayout tcContainer;

    public final View topDivider;

    private PaymentMethodSectionBinding(ConstraintLayout rootView,
        ConstraintLayout accountContainer, AndesTextView amountSubtitle,
        AndesTextView amountTitle, TextView paymentBank,
        AndesButton paymentButton, AndesButton paymentButtonAccount,
        ImageView paymentIcon, ImageView paymentIconAccount,
        TextView paymentSubtitle, TextView paymentTitle,
        TextView paymentTitleAccount, TextView paymentType,
        ConstraintLayout tcContainer, View topDivider, ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.accountContainer = accountContainer;
        this.amountSubtitle = amountSubtitle;
        this.amountTitle = amountTitle;
        this.paymentBank = paymentBank;
        this.paymentButton = paymentButton;
        this.paymentButtonAccount = paymentButtonAccount;
        this.paymentIcon = paymentIcon;
        this.paymentIconAccount = paymentIconAccount;
        this.paymentSubtitle = paymentSubtitle;
        this.paymentTitle = paymentTitle;
        this.paymentTitleAccount = paymentTitleAccount;
        this.paymentType = paymentType;
        this.tcContainer = tcContainer;
        this.topDivider = topDivider;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PaymentMethodSectionBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach, so the root gets no LayoutParams from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static PaymentMethodSectionBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the root's layout_ attributes become LayoutParams for that
        // parent's type, while passing false here defers attaching so it can be done explicitly
        // below. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; with parent null and attachToParent false this behaves like the
        // one-argument overload.
        View root = inflater.inflate(LayoutResources.moneyout_ryc_payment_method_section, parent, false);
        if (attachToParent) {
            // The root is added to parent before bind runs, so if bind then throws for a missing
            // view, the root has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each of the fourteen lookups first stores its id in id, so when one returns null the code
     * falls past the remaining ifs to the throw with that id. For example, if the first eleven
     * views are found but payment_title_account is absent, the message names
     * payment_title_account. A root that is not a ViewGroup fails on the first lookup,
     * account_container.
     */
    public static PaymentMethodSectionBinding bind(View rootView) {
        int id = ViewIds.account_container;
        ConstraintLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
        if (accountContainer != null) {
            id = ViewIds.amount_subtitle;
            AndesTextView amountSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (amountSubtitle != null) {
                id = ViewIds.amount_title;
                AndesTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
                if (amountTitle != null) {
                    id = ViewIds.payment_bank;
                    TextView paymentBank = ViewBindings.findChildViewById(rootView, id);
                    if (paymentBank != null) {
                        id = ViewIds.payment_button;
                        AndesButton paymentButton = ViewBindings.findChildViewById(rootView, id);
                        if (paymentButton != null) {
                            id = ViewIds.payment_button_account;
                            AndesButton paymentButtonAccount = ViewBindings.findChildViewById(rootView, id);
                            if (paymentButtonAccount != null) {
                                id = ViewIds.payment_icon;
                                ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
                                if (paymentIcon != null) {
                                    id = ViewIds.payment_icon_account;
                                    ImageView paymentIconAccount = ViewBindings.findChildViewById(rootView, id);
                                    if (paymentIconAccount != null) {
                                        id = ViewIds.payment_subtitle;
                                        TextView paymentSubtitle = ViewBindings.findChildViewById(rootView, id);
                                        if (paymentSubtitle != null) {
                                            id = ViewIds.payment_title;
                                            TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (paymentTitle != null) {
                                                id = ViewIds.payment_title_account;
                                                TextView paymentTitleAccount = ViewBindings.findChildViewById(rootView, id);
                                                if (paymentTitleAccount != null) {
                                                    id = ViewIds.payment_type;
                                                    TextView paymentType = ViewBindings.findChildViewById(rootView, id);
                                                    if (paymentType != null) {
                                                        id = ViewIds.tc_container;
                                                        ConstraintLayout tcContainer =
                                                            ViewBindings.findChildViewById(rootView, id);
                                                        if (tcContainer != null) {
                                                            id = ViewIds.top_divider;
                                                            View topDivider = ViewBindings.findChildViewById(rootView, id);
                                                            if (topDivider != null) {
                                                                // The root is cast only after all fourteen children
                                                                // are found; a root of another type throws
                                                                // ClassCastException here instead of the
                                                                // missing-view error.
                                                                ConstraintLayout rootLayout =
                                                                    (ConstraintLayout) rootView;
                                                                return new PaymentMethodSectionBinding(
                                                                    rootLayout, accountContainer,
                                                                    amountSubtitle, amountTitle, paymentBank,
                                                                    paymentButton, paymentButtonAccount, paymentIcon,
                                                                    paymentIconAccount, paymentSubtitle, paymentTitle,
                                                                    paymentTitleAccount, paymentType, tcContainer,
                                                                    topDivider, rootLayout);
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
        // getResourceName gives the full package:type/entry name of the id that failed, which goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
