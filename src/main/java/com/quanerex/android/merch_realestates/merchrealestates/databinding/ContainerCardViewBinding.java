/*
 * Wraps the container card layout, whose root LinearLayoutCompat is exposed both as root and as
 * containerLayout; bind checks no child IDs.
 */
package com.quanerex.android.merch_realestates.merchrealestates.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesLayouts;

public final class ContainerCardViewBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final LinearLayoutCompat containerLayout;

    private ContainerCardViewBinding(LinearLayoutCompat root, LinearLayoutCompat containerLayout) {
        this.root = root;
        this.containerLayout = containerLayout;
    }

    public static ContainerCardViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(MerchRealestatesLayouts.container_card_view, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public static ContainerCardViewBinding bind(View view) {
        // This explicit test is the only guard against a null root, since bind makes no child
        // checks; the message names the rootView parameter.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other class throws ClassCastException.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
        return new ContainerCardViewBinding(linearLayoutCompat, linearLayoutCompat);
    }
}
