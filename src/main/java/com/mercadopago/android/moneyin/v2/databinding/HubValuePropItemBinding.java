/*
 * Binds one value-proposition item: a LinearLayout root with an image, a separator and a title.
 * inflate creates the item without a parent and passes it to bind. bind looks up the image,
 * separator and title in that order and throws with the resource name of the first one missing.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class HubValuePropItemBinding implements ViewBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final View separator;

    @NonNull
    public final AndesTextView title;

    @NonNull
    public final LinearLayout rootView;

    private HubValuePropItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
                                    @NonNull View separator, @NonNull AndesTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.separator = separator;
        this.title = title;
    }

    @NonNull
    public static HubValuePropItemBinding bind(@NonNull View rootView) {
        int id;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.value_prop_image);
        if (image != null) {
            // The separator is matched as a plain View, so any widget type with this ID passes.
            View separator = ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.value_prop_separator);
            if (separator != null) {
                AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.value_prop_title);
                if (title != null) {
                    // The LinearLayout cast happens only after all three children are found.
                    return new HubValuePropItemBinding((LinearLayout) rootView, image, separator, title);
                }
            }
        }
        // id holds the ID of the lookup that returned null; for example, a missing title gives
        // value_prop_title's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HubValuePropItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied; callers that need
        // them can inflate inside a parent and call bind.
        View root = inflater.inflate(com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_hub_value_prop_item, null, false);
        return bind(root);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
