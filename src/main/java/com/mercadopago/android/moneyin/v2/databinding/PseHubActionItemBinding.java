/*
 * Binds one row of the hub action list: a ConstraintLayout root holding an icon inside a
 * FrameLayout, a title text, a navigation image and a separator. bind casts the root first and
 * then looks up five children in order, keeping the icon, title and separator as fields. The icon
 * container and navigation image must exist but are afterwards reachable only through the root.
 * inflate builds the row with no parent and passes it to bind.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class PseHubActionItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * container and rootView refer to the same ConstraintLayout, because bind passes the root for
     * both arguments.
     */
    public final ConstraintLayout container;
    public final ImageView icon;
    public final AndesTextView title;
    /**
     * Typed as plain View, so the separator element can be any widget type in the layout without a
     * cast failure.
     */
    public final View separator;

    private PseHubActionItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, FrameLayout frameLayout, AndesTextView andesTextView, ImageView imageView2, View view) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.icon = imageView;
        this.title = andesTextView;
        this.separator = view;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PseHubActionItemBinding bind(View view) {
        View view2 = view;
        // Here the root is cast before any search, so a root that is not a ConstraintLayout fails
        // immediately with ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view2;
        int i = MoneyInViewIds.pse_action_icon;
        View findViewById = ViewBindings.findChildViewById(view2, i);
        if (findViewById != null) {
            ImageView imageView = (ImageView) findViewById;
            i = MoneyInViewIds.pse_action_icon_container;
            findViewById = ViewBindings.findChildViewById(view2, i);
            if (findViewById != null) {
                FrameLayout frameLayout = (FrameLayout) findViewById;
                i = MoneyInViewIds.pse_action_item_title;
                findViewById = ViewBindings.findChildViewById(view2, i);
                if (findViewById != null) {
                    AndesTextView andesTextView = (AndesTextView) findViewById;
                    // pse_bank_navigation_image and pse_item_separator are the same IDs the bank
                    // item row looks up, so both row layouts must define them.
                    i = MoneyInViewIds.pse_bank_navigation_image;
                    findViewById = ViewBindings.findChildViewById(view2, i);
                    if (findViewById != null) {
                        ImageView imageView2 = (ImageView) findViewById;
                        i = MoneyInViewIds.pse_item_separator;
                        findViewById = ViewBindings.findChildViewById(view2, i);
                        if (findViewById != null) {
                            return new PseHubActionItemBinding(constraintLayout, constraintLayout, imageView, frameLayout, andesTextView, imageView2, findViewById);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PseHubActionItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_pse_hub_action_item, null, false));
    }
}
