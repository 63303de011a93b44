/*
 * Wraps the card list layout, whose root LinearLayoutCompat is also exposed as listView; bind
 * checks no child IDs.
 */
package com.quanerex.android.merch_realestates.merchrealestates.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesLayouts;

public final class CardListBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final LinearLayoutCompat listView;

    private CardListBinding(LinearLayoutCompat root, LinearLayoutCompat listView) {
        this.root = root;
        this.listView = listView;
    }

    public static CardListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(MerchRealestatesLayouts.card_list_view, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public static CardListBinding bind(View view) {
        // Since no child check happens, this test is the only guard against a null root, and it
        // throws naming the rootView parameter.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other class throws ClassCastException.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
        return new CardListBinding(linearLayoutCompat, linearLayoutCompat);
    }
}
