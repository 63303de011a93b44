/*
 * Gives typed access to a layout whose root is a LinearLayout containing one required image view.
 * inflate creates the view tree without a parent and passes it to bind, which finds the icon,
 * throws if it is absent, and stores both views. getRoot afterwards returns the root that was
 * handed to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class LikeButtonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView likeIcon;

    private LikeButtonBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull ImageView likeIcon)
    {
        this.rootLayout = rootLayout;
        this.likeIcon = likeIcon;
    }

    @NonNull
    public static LikeButtonBinding bind(@NonNull View rootView) {
        int id = ViewIds.like_icon;
        // Searches the children of rootView for the icon id; a null result means the inflated
        // layout does not contain it.
        ImageView likeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if(likeIcon == null) {
            throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(id)).toString());
        }
        // The cast assumes the root is a LinearLayout and throws ClassCastException for any other
        // root type.
        return new LikeButtonBinding((LinearLayout)rootView, likeIcon);
    }

    @NonNull
    public static LikeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(LayoutResources.moneyout_like_button_layout, null, false);
        return bind(view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
