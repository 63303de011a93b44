/*
 * Binds a layout whose root is the chip cloud itself, so one view serves as both rootView and
 * chipCloud. No child lookup can fail here; bind throws only on a null view or a view of the wrong
 * type.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.image.imagecloud.ChipCloud;

public final class MulticontentImageCloudBinding implements ViewBinding {
    public final ChipCloud rootView;
    public final ChipCloud chipCloud;

    private MulticontentImageCloudBinding(ChipCloud rootView, ChipCloud chipCloud) {
        this.rootView = rootView;
        this.chipCloud = chipCloud;
    }

    public static MulticontentImageCloudBinding bind(View view) {
        if (view != null) {
            ChipCloud chipCloud = (ChipCloud) view;
            return new MulticontentImageCloudBinding(chipCloud, chipCloud);
        }
        throw new NullPointerException("rootView");
    }

    public static MulticontentImageCloudBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root is left detached from any parent, so whoever calls inflate decides
        // where it is added.
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_multicontent_image_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
