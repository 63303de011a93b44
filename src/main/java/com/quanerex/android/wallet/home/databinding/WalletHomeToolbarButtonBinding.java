/*
 * Binds the toolbar configuration-button layout. inflate creates it detached, and bind resolves
 * the button container, its image, its text and a notification badge pill beneath the root,
 * exposing them as fields. Binding fails fast with the missing child's resource name, or with a
 * ClassCastException if the root is not a ConstraintLayout.
 */
package com.quanerex.android.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.R;

public final class WalletHomeToolbarButtonBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout configurationButton;
    public final ImageView configurationImage;
    public final AndesTextView configurationText;
    public final AndesBadgePill notifBadgeLabel;

    private WalletHomeToolbarButtonBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, AndesTextView andesTextView, AndesBadgePill andesBadgePill) {
        this.rootView = constraintLayout;
        this.configurationButton = constraintLayout2;
        this.configurationImage = imageView;
        this.configurationText = andesTextView;
        this.notifBadgeLabel = andesBadgePill;
    }

    /**
     * Lookups are chained so that a later child is searched only once the earlier ones are
     * present. i2 is overwritten before each search to track which id a failure refers to; a
     * missing badge pill leaves i2 at the badge label id.
     */
    public static WalletHomeToolbarButtonBinding bind(View view) {
        int i2 = R.id.wallet_home_configuration_button;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i2);
        if (constraintLayout != null) {
            i2 = R.id.wallet_home_configuration_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
            if (imageView != null) {
                i2 = R.id.wallet_home_configuration_text;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i2);
                if (andesTextView != null) {
                    i2 = R.id.wallet_home_notif_badge_label;
                    AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, i2);
                    if (andesBadgePill != null) {
                        // configurationButton is a child container distinct from rootView,
                        // although both are ConstraintLayouts.
                        return new WalletHomeToolbarButtonBinding((ConstraintLayout) view, constraintLayout, imageView, andesTextView, andesBadgePill);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static WalletHomeToolbarButtonBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the caller attaches the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.wallet_home_toolbar_button, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
