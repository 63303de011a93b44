/*
 * Binds the default header layout to its buttons container and title text view, keeping the root
 * as a plain View; bind requires both children and otherwise throws a NullPointerException naming
 * the first absent id.
 */
package com.quanerex.android.wallet.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.R;

public final class WalletHomeDefaultBinding implements ViewBinding {

    @NonNull
    public final LinearLayout defaultButtonsContainer;

    @NonNull
    public final AndesTextView defaultTitle;

    @NonNull
    public final View rootView;

    private WalletHomeDefaultBinding(
        @NonNull View rootView,
        @NonNull LinearLayout defaultButtonsContainer,
        @NonNull AndesTextView defaultTitle
    ) {
        this.rootView = rootView;
        this.defaultButtonsContainer = defaultButtonsContainer;
        this.defaultTitle = defaultTitle;
    }

    @Override
    @NonNull 
    public View getRoot() {
        return rootView;
    }

    public static @NonNull WalletHomeDefaultBinding bind(@NonNull View view) {
        int i = R.id.wallet_home_default_buttons_container;
        View view5 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (view5 != null) {
            LinearLayout linearLayout = (LinearLayout) view5;
            // i moves to the title id only after the container was found, so an absent container
            // is reported by its own id and an absent title by the title id.
            i = R.id.wallet_home_default_title;
            View view6 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (view6 != null) {
                // The root is passed uncast, so any View type may serve as root.
                return new WalletHomeDefaultBinding(view, linearLayout, (AndesTextView) view6);
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(i))
        );
    }
}
