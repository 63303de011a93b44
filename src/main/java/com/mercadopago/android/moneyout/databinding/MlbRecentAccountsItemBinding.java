/*
 * Binds one recent-account list row, exposing its owner pill, icons, avatar, name and description
 * texts, a selection marker and the foreground container as typed fields. bind looks up ten
 * required child IDs in a fixed order and throws on the first one not found, naming that ID's
 * resource. inflate creates an unattached row and hands it to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.MoneyOutAvatar;

public final class MlbRecentAccountsItemBinding implements ViewBinding {
    public final AndesBadgePill accountOwnerPill;
    public final ImageView leftIcon;
    public final MoneyOutAvatar receiptAccountIcon;
    public final TextView receiptAccountName;
    public final ImageView rightIcon;
    /**
     * Typed as plain View because the selected_item lookup result is never cast to a subclass.
     */
    public final View selectedItem;
    public final TextView transferMethodDescription;
    public final ImageView transferMethodIcon;
    public final ConstraintLayout rootView;

    /**
     * Found as a child under the foreground_view ID, separate from rootView.
     */
    public final ConstraintLayout foregroundView;

    /**
     * Private: bind constructs it only after every looked-up child has passed a null check, with
     * the root and the foreground container given as separate arguments.
     */
    private MlbRecentAccountsItemBinding(ConstraintLayout constraintLayout, AndesBadgePill andesBadgePill, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, MoneyOutAvatar moneyOutAvatar, TextView textView, ImageView imageView2, View view, TextView textView2, ImageView imageView3) {
        this.rootView = constraintLayout;
        this.accountOwnerPill = andesBadgePill;
        this.foregroundView = constraintLayout3;
        this.leftIcon = imageView;
        this.receiptAccountIcon = moneyOutAvatar;
        this.receiptAccountName = textView;
        this.rightIcon = imageView2;
        this.selectedItem = view;
        this.transferMethodDescription = textView2;
        this.transferMethodIcon = imageView3;
    }

    public static MlbRecentAccountsItemBinding bind(View view) {
        View view2;
        // i is set to each ID before its lookup so the closing exception can name the one that
        // failed.
        int i = ViewIds.account_owner;
        AndesBadgePill andesBadgePill = (AndesBadgePill) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (andesBadgePill != null) {
            i = ViewIds.background_view;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (constraintLayout2 != null) {
                i = ViewIds.foreground_view;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (constraintLayout3 != null) {
                    i = ViewIds.left_icon;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = ViewIds.receipt_account_icon;
                        MoneyOutAvatar moneyOutAvatar = (MoneyOutAvatar) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (moneyOutAvatar != null) {
                            i = ViewIds.receipt_account_name;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = ViewIds.right_icon;
                                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                // selected_item is assigned to i inside the condition and looked
                                // up only after the right icon is found. If the right icon is
                                // absent, i still holds right_icon.
                                if (imageView2 != null && (view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, i = ViewIds.selected_item)) != null) {
                                    i = ViewIds.transfer_method_description;
                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = ViewIds.transfer_method_icon;
                                        ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (imageView3 != null) {
                                            // Reached only when all ten lookups succeed. The root
                                            // is cast to ConstraintLayout, which throws
                                            // ClassCastException if the row's root is another
                                            // type.
                                            return new MlbRecentAccountsItemBinding((ConstraintLayout) view, andesBadgePill, constraintLayout2, constraintLayout3, imageView, moneyOutAvatar, textView, imageView2, view2, textView2, imageView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with receipt_account_name absent, five lookups succeed, i equals
        // receipt_account_name, and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MlbRecentAccountsItemBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the row gets no layout params from a container, so the caller must
        // attach getRoot wherever it is used.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_mlb_recent_accounts_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
