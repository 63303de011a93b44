/*
 * Binds the tips screen of the first-use flow: a "more" button, a "ready" button, a description, a
 * title and an image. inflate inflates the layout detached and delegates to bind. bind searches
 * for all five children in order, so one missing view aborts the whole binding. The error names
 * that view's resource name rather than failing later with a null field. The root view doubles as
 * the binding's root and must be a ConstraintLayout.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class FtuTipsBinding implements ViewBinding {
    public final AndesTextView title;
    public final AndesButton moreButton;
    public final ConstraintLayout root;
    public final AndesButton readyButton;
    public final ImageView image;

    /**
     * Called only from bind once all five lookups have succeeded, so every argument is non-null.
     */
    private FtuTipsBinding(ConstraintLayout root, AndesButton moreButton, AndesButton readyButton, AndesTextView description, AndesTextView title, ImageView image) {
        this.root = root;
        this.moreButton = moreButton;
        this.readyButton = readyButton;
        this.title = title;
        this.image = image;
    }

    /**
     * The order is ftu_button_more, ftu_button_ready, ftu_description, ftu_title, image_ftu. Each
     * lookup runs only if the previous one succeeded. For example, a layout without ftu_title
     * stops at the fourth check and never looks for image_ftu.
     */
    public static FtuTipsBinding bind(View rootView) {
        String missingId;
        int id = FcuIdRes.ftu_button_more;
        AndesButton moreButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (moreButton != null) {
            id = FcuIdRes.ftu_button_ready;
            AndesButton readyButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (readyButton != null) {
                id = FcuIdRes.ftu_description;
                AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = FcuIdRes.ftu_title;
                    AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = FcuIdRes.image_ftu;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (image != null) {
                            // The cast to ConstraintLayout happens only on success, after every
                            // child is confirmed to exist.
                            return new FtuTipsBinding((ConstraintLayout) rootView, moreButton, readyButton, description, title, image);
                        }
                    }
                }
            }
        }
        // The thrown message uses the resource name of whichever ID was being checked when the
        // chain broke.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The tree is inflated with no parent and is not attached, so the caller decides where
     * getRoot() goes.
     */
    public static FtuTipsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(FcuLayoutRes.mpos_fcu_activity_ftu_tips, null, false));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return root;
    }
}
