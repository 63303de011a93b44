/*
 * Binds the layout of one stories page: a heading container, a heading, an image and a subheading
 * under a ConstraintLayout root. inflate creates a fresh tree from the stories page layout on
 * every call and passes it to bind, which verifies the children and fills the fields.
 */
package com.quanerex.android.mercadopago_login.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.mercadopago_login.login.LoginLayoutResources;
import com.quanerex.android.mercadopago_login.login.LoginViewIds;

public final class StoriesAdapterBinding implements ViewBinding {
    /**
     * The child ConstraintLayout found under the heading-container id, a separate view from root.
     */
    public final ConstraintLayout container;
    public final AndesTextView heading;
    public final AppCompatImageView image;
    public final ConstraintLayout root;
    public final AndesTextView subheading;

    private StoriesAdapterBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AndesTextView andesTextView, AppCompatImageView appCompatImageView, AndesTextView andesTextView2) {
        this.root = constraintLayout;
        this.container = constraintLayout2;
        this.heading = andesTextView;
        this.image = appCompatImageView;
        this.subheading = andesTextView2;
    }

    /**
     * The root is cast right after the first child is found, so a root that is not a
     * ConstraintLayout raises ClassCastException before the heading lookup, while a missing first
     * child still produces the NullPointerException. As in the other bindings, i holds the id
     * under test, so if the image is absent the message names the image id and the subheading is
     * never checked.
     */
    public static StoriesAdapterBinding bind(View view) {
        int i = LoginViewIds.mercadopago_login_login_adapter_container_heading_screen_page;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
            i = LoginViewIds.mercadopago_login_login_adapter_heading_screen_page;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                i = LoginViewIds.mercadopago_login_login_adapter_image_screen_page;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = LoginViewIds.mercadopago_login_login_adapter_subheading_screen_page;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView2 != null) {
                        // The root is passed twice, in the first and third positions, and the
                        // constructor stores the first as root.
                        return new StoriesAdapterBinding(constraintLayout2, constraintLayout, constraintLayout2, andesTextView, appCompatImageView, andesTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StoriesAdapterBinding inflate(LayoutInflater layoutInflater) {
        // No parent is supplied, so each call yields a separate detached page tree for the caller
        // to place.
        return bind(layoutInflater.inflate(LoginLayoutResources.mercadopago_login_login_adapter_screen_stories, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
