/*
 * Binds the in-situ address component, an icon and a direction label under a FrameLayout root.
 * inflate builds it with no parent, and bind either returns the three views or throws a
 * NullPointerException naming the missing ID. getRoot returns that FrameLayout for the caller to
 * add to its own hierarchy.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.map.MapResourceIds2;
import com.quanerex.android.cash_rails.map.ResourceIds;

public final class InSituAddressBinding implements ViewBinding {
    public final AndesTextView addressDirectionLabel;
    public final ImageView addressIcon;
    public final FrameLayout rootView;

    private InSituAddressBinding(FrameLayout frameLayout, ImageView imageView, AndesTextView andesTextView) {
        this.rootView = frameLayout;
        this.addressIcon = imageView;
        this.addressDirectionLabel = andesTextView;
    }

    /**
     * The icon is checked before the label, so when both are absent the error names
     * img_address_icon. The FrameLayout cast runs only once both exist.
     */
    public static InSituAddressBinding bind(View view) {
        int i = MapResourceIds2.img_address_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            int i2 = MapResourceIds2.tv_address_direction_label;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i2);
            if (andesTextView != null) {
                FrameLayout frameLayout = (FrameLayout) view;
                return new InSituAddressBinding(frameLayout, imageView, andesTextView);
            }
            // Switches the reported ID to the label's when the icon was found but the label was
            // not.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static InSituAddressBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ResourceIds.cash_rails_map_insitu_address_component, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
