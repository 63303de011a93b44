/*
 * Binds the labelled-item layout under a LinearLayout root: an icon, the frame that contains it,
 * and a text label. inflate builds the layout unattached and bind fails on the first ID it cannot
 * find. The root view also serves as the container field.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class BodyContentLabelItemBinding implements ViewBinding {

    public final LinearLayout root;

    public final ImageView iconLabel;

    public final FrameLayout labelIconContainer;

    /**
     * Same object as root, since bind passes the root view for both.
     */
    public final LinearLayout container;

    public final AndesTextView textLabel;

    private BodyContentLabelItemBinding(LinearLayout linearLayout, ImageView imageView, FrameLayout frameLayout, LinearLayout linearLayout2, AndesTextView andesTextView) {
        this.root = linearLayout;
        this.iconLabel = imageView;
        this.labelIconContainer = frameLayout;
        this.container = linearLayout2;
        this.textLabel = andesTextView;
    }

    /**
     * The lookups run icon_label, label_icon_container, then text_label. The root is cast after
     * the first two succeed, so a non-LinearLayout root with those two present throws
     * ClassCastException before text_label is searched.
     */
    public static BodyContentLabelItemBinding bind(View view) {
        int i = IdResources.icon_label;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = IdResources.label_icon_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                i = IdResources.text_label;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    AndesTextView andesTextView2 = andesTextView;
                    FrameLayout frameLayout2 = frameLayout;
                    ImageView imageView2 = imageView;
                    return new BodyContentLabelItemBinding(linearLayout, imageView2, frameLayout2, linearLayout, andesTextView2);
                }
            }
        }
        // i holds the ID of the lookup that returned null, e.g. text_label when only the label is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BodyContentLabelItemBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutResources.da_components_body_content_label_item, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
