/*
 * Binds a chip layout whose root is a single image view and stores it both as rootView and as
 * imageView. inflate creates the view from the chip layout without a parent and then binds it.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class MulticontentImageChipBinding implements ViewBinding {
    public final ImageView rootView;
    public final ImageView imageView;

    private MulticontentImageChipBinding(ImageView rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public static MulticontentImageChipBinding bind(View view) {
        if (view != null) {
            ImageView imageView = (ImageView) view;
            return new MulticontentImageChipBinding(imageView, imageView);
        }
        throw new NullPointerException("rootView");
    }

    public static MulticontentImageChipBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the view comes back detached, and the caller
        // must add it to a container itself.
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_multicontent_image_list_chip, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
