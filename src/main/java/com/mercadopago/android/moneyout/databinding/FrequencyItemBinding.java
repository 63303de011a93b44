/*
 * Binds one frequency choice row: a LinearLayout root holding a single radio button found by id
 * frequency_item. bind casts the root before the lookup, so a root of another class fails with a
 * ClassCastException even when the radio button exists; a missing button gives a
 * NullPointerException naming frequency_item.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class FrequencyItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final RadioButton frequencyItem;

    /**
     * The second LinearLayout argument is the same root passed again and is not stored.
     */
    private FrequencyItemBinding(LinearLayout root, LinearLayout linearLayout2, RadioButton frequencyItem) {
        this.root = root;
        this.frequencyItem = frequencyItem;
    }

    public static FrequencyItemBinding bind(View view) {
        RadioButton radioButton;
        // Because the cast comes first, a wrong root class is reported before a missing child.
        LinearLayout linearLayout = (LinearLayout) view;
        int viewId = ViewIds.frequency_item;
        radioButton = (RadioButton) ViewBindings.findChildViewById(view, viewId);
        if (radioButton != null) {
            return new FrequencyItemBinding(linearLayout, linearLayout, radioButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static FrequencyItemBinding inflate(LayoutInflater layoutInflater) {
        // The row is inflated with no parent and left unattached; the caller adds getRoot where it
        // is needed.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_frequency_bottom_sheet_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
