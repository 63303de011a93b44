/*
 * Provides typed access to the unverified address screen layout, exposing a go-to-POS button, a
 * cancel icon and a location icon. bind walks five required children in order (button, cancel
 * icon, location icon, body text, title text) and constructs the binding only if all of them are
 * present. inflate supplies a tree with no parent, built from the layout.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class FtuUnverifiedAddressBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AndesButton btGoToPos;

    public final ImageView cancelIcon;

    public final ImageView ivLocationFtuIcon;

    private FtuUnverifiedAddressBinding(ConstraintLayout constraintLayout, AndesButton andesButton, ImageView imageView, ImageView imageView2, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.root = constraintLayout;
        this.btGoToPos = andesButton;
        this.cancelIcon = imageView;
        this.ivLocationFtuIcon = imageView2;
    }

    /**
     * Each failed lookup leaves i at the id just tried, so the NullPointerException message names
     * the first missing child. For example, a layout lacking tv_add_address_body passes the button
     * and both icon checks, then fails with that name.
     */
    public static FtuUnverifiedAddressBinding bind(View view) {
        int i = FcuIdRes.bt_go_to_pos;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
        if (andesButton != null) {
            i = FcuIdRes.cancelIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = FcuIdRes.iv_location_ftu_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = FcuIdRes.tv_add_address_body;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        i = FcuIdRes.tv_add_address_title;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView2 != null) {
                            // The cast of the root to ConstraintLayout happens only after every
                            // child is found, so a missing child is reported before a wrong root
                            // type would be.
                            return new FtuUnverifiedAddressBinding((ConstraintLayout) view, andesButton, imageView, imageView2, andesTextView, andesTextView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    public static FtuUnverifiedAddressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(FcuLayoutRes.activity_ftu_unverified_address, null, false));
    }
}
