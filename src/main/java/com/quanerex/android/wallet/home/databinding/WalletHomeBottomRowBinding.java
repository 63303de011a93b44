/*
 * Binds a bottom-row layout to typed view references: bind looks up a badge image, a chevron image
 * and a text view under the given root, and keeps them with that root, which getRoot returns. All
 * three children are required, and the lookups run in order and stop at the first one that is
 * absent.
 */
package com.quanerex.android.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.R;

public final class WalletHomeBottomRowBinding implements ViewBinding {

    public final View rootView;
    public final ImageView badge;
    public final ImageView chevron;
    public final AndesTextView text;

    private WalletHomeBottomRowBinding(View view, ImageView imageView, ImageView imageView2, AndesTextView andesTextView) {
        this.rootView = view;
        this.badge = imageView;
        this.chevron = imageView2;
        this.text = andesTextView;
    }

    public static WalletHomeBottomRowBinding bind(View view) {
        int i2 = R.id.wallet_home_bottomrow_badge;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
        if (imageView != null) {
            i2 = R.id.wallet_home_bottomrow_chevron;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i2);
            if (imageView2 != null) {
                i2 = R.id.wallet_home_bottomrow_text;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i2);
                if (andesTextView != null) {
                    return new WalletHomeBottomRowBinding(view, imageView, imageView2, andesTextView);
                }
            }
        }
        // Reached only when a lookup returned null, and i2 still holds that child's id. For
        // example, if the badge is found but the chevron is not, the message names the chevron
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
