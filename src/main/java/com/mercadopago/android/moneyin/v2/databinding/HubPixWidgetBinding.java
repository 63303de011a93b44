/*
 * Binds the hub pix widget: a ConstraintLayout root with a title, a key title, a separator and
 * several images. inflate creates the tree from its layout and passes its root to bind. bind first
 * casts the root, then looks up nine children in a fixed order, nesting each lookup under the
 * previous null check. The first lookup that returns null ends the chain and makes bind throw with
 * that view's resource name.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class HubPixWidgetBinding implements ViewBinding {
    @NonNull
    public final ImageView copyIcon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView keyIcon;

    @NonNull
    public final AndesTextView keyTitle;

    @NonNull
    public final ImageView qrIcon;

    @NonNull
    public final View separator;

    @NonNull
    public final AndesTextView title;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; both come from the single cast in bind.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    /**
     * Private; only bind calls it, after every argument has been checked for null.
     */
    private HubPixWidgetBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout rootContainer, @NonNull ImageView copyIcon, @NonNull ImageView image,
                                @NonNull FrameLayout keyContainer, @NonNull ImageView keyIcon, @NonNull AndesTextView keyTitle,
                                @NonNull ImageView navigationImage, @NonNull ImageView qrIcon, @NonNull View separator, @NonNull AndesTextView title) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.copyIcon = copyIcon;
        this.image = image;
        this.keyIcon = keyIcon;
        this.keyTitle = keyTitle;
        this.qrIcon = qrIcon;
        this.separator = separator;
        this.title = title;
    }

    @NonNull
    public static HubPixWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Unlike the child lookups, the root cast runs first, so a root that is not a
        // ConstraintLayout throws ClassCastException before any child is searched.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id is written as part of each lookup, so when a result is null it still holds that
        // lookup's ID.
        ImageView copyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pix_widget_copy_icon);
        if (copyIcon != null) {
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pix_widget_image);
            if (image != null) {
                // pix_widget_key_container must be present for bind to succeed.
                FrameLayout keyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pix_widget_key_container);
                if (keyContainer != null) {
                    ImageView keyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pix_widget_key_icon);
                    if (keyIcon != null) {
                        AndesTextView keyTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pix_widget_key_title);
                        if (keyTitle != null) {
                            // pix_widget_navigation_image must also be present for bind to
                            // continue.
                            ImageView navigationImage = (ImageView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pix_widget_navigation_image);
                            if (navigationImage != null) {
                                ImageView qrIcon = (ImageView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pix_widget_qr_icon);
                                if (qrIcon != null) {
                                    // The separator is looked up as a plain View, so its widget
                                    // type is not checked.
                                    View separator = ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pix_widget_separator);
                                    if (separator != null) {
                                        AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pix_widget_title);
                                        if (title != null) {
                                            // rootLayout is passed as both rootView and
                                            // rootContainer.
                                            return new HubPixWidgetBinding(rootLayout, rootLayout, copyIcon, image,
                                                keyContainer, keyIcon, keyTitle, navigationImage, qrIcon, separator, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if pix_widget_qr_icon is missing, the six earlier lookups succeeded, id was
        // last set to pix_widget_qr_icon, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HubPixWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false; the caller attaches the returned root.
        View root = inflater.inflate(com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_hub_pix_widget, null, false);
        return bind(root);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
