/*
 * Binds one account section row. bind requires an icon, a title and a value under a LinearLayout
 * root and returns them as typed fields. inflate creates the row unattached and delegates to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class AccountSectionItemBinding implements ViewBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView value;

    /**
     * This field is named root here rather than rootView; getRoot returns it.
     */
    public final LinearLayout root;

    private AccountSectionItemBinding(LinearLayout root, ImageView icon, TextView title, TextView value) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    public static AccountSectionItemBinding bind(View rootView) {
        // Lookups run in the order icon, title, value, and id is updated before each one, so the
        // throw names the first missing view. For example, a row lacking both title and value
        // reports title.
        int id = ViewIds.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = ViewIds.title;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView != null) {
                id = ViewIds.value;
                TextView valueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (valueTextView != null) {
                    // The root cast comes last, so a wrong root type surfaces only once all three
                    // children exist.
                    return new AccountSectionItemBinding((LinearLayout) rootView, imageView, titleTextView, valueTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static AccountSectionItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_account_section_item, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
