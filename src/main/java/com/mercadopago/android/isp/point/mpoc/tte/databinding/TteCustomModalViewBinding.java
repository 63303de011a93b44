/*
 * Binds the custom modal layout, exposing its illustration image, body text and title text; bind
 * looks the three up in that order and builds the binding only when all exist.
 */
package com.mercadopago.android.isp.point.mpoc.tte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.isp.point.mpoc.tte.TteLayoutIds;
import com.mercadopago.android.isp.point.mpoc.tte.TteViewIds;

public final class TteCustomModalViewBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView illustration;
    public final AndesTextView textModal;
    public final AndesTextView titleModal;

    private TteCustomModalViewBinding(
        ConstraintLayout rootLayout,
        ImageView illustration,
        AndesTextView textModal,
        AndesTextView titleModal) {
        this.rootLayout = rootLayout;
        this.illustration = illustration;
        this.textModal = textModal;
        this.titleModal = titleModal;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static TteCustomModalViewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller adds the root from getRoot to its
        // container.
        final View root = inflater.inflate(TteLayoutIds.tte_custom_modal_view, null, false);
        return bind(root);
    }

    /**
     * Each lookup records its id in viewId first, so if illustration is found but textModal is
     * not, the thrown message carries textModal's resource name.
     */
    public static TteCustomModalViewBinding bind(View view) {
        int viewId = TteViewIds.illustration;
        ImageView illustration = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (illustration != null) {
            viewId = TteViewIds.textModal;
            AndesTextView textModal = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
            if (textModal != null) {
                viewId = TteViewIds.titleModal;
                AndesTextView titleModal = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
                if (titleModal != null) {
                    // All three children exist here; the root is cast to ConstraintLayout, which
                    // throws ClassCastException for any other root type.
                    return new TteCustomModalViewBinding(
                        (ConstraintLayout) view, illustration, textModal,
                        titleModal);
                }
            }
        }
        // Reached only on a null lookup; the resource name of the id left in viewId becomes part
        // of the NullPointerException message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
