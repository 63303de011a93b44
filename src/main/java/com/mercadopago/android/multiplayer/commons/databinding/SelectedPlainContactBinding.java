/*
 * Binds the selected-contact chip layout, whose root is a LinearLayout, to a cancel image, a
 * contact thumbnail and a name text view. bind looks these up in that order and throws a
 * NullPointerException naming the first id it cannot find; inflate builds the layout without a
 * parent and passes it to bind.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

public final class SelectedPlainContactBinding implements ViewBinding {
    public final ImageView cancelButton;
    public final AndesThumbnail contactImage;
    public final AndesTextView contactName;
    public final LinearLayout root;

    /**
     * Private, so every instance has passed bind's non-null checks on all three children.
     */
    private SelectedPlainContactBinding(LinearLayout rootView, ImageView cancelButton, AndesThumbnail contactImage, AndesTextView contactName) {
        this.root = rootView;
        this.cancelButton = cancelButton;
        this.contactImage = contactImage;
        this.contactName = contactName;
    }

    /**
     * Each later lookup runs only after the earlier ones succeed. For example, if cancel_button is
     * found but contact_image is not, id becomes id2 and contact_name is never searched. A root
     * that is not a LinearLayout fails at the cast in the return.
     */
    public static SelectedPlainContactBinding bind(View rootView) {
        int id = IdResources.cancel_button;
        ImageView cancelButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            int id2 = IdResources.contact_image;
            AndesThumbnail contactImage = (AndesThumbnail) ViewBindings.findChildViewById(rootView, id2);
            if (contactImage != null) {
                int id3 = IdResources.contact_name;
                AndesTextView contactName = (AndesTextView) ViewBindings.findChildViewById(rootView, id3);
                if (contactName != null) {
                    return new SelectedPlainContactBinding((LinearLayout) rootView, cancelButton, contactImage, contactName);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        // id holds cancel_button when the first lookup fails, or the id recorded by the branch
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SelectedPlainContactBinding inflate(LayoutInflater inflater) {
        // The inflated chip is detached, so the caller must add getRoot() to a container.
        View view = inflater.inflate(LayoutResources.multiplayer_commons_selected_plain_contact, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
