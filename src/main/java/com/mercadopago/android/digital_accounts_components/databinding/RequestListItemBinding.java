/*
 * Binds a list row layout to typed fields: inflate creates it unattached, and bind checks three
 * required children in order, either returning an instance whose root is the bound view or
 * throwing with the name of the first missing child.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class RequestListItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwitchMaterial activateRequestSwitch;
    public final ImageView deleteRequestImageView;
    public final TextView requestTextView;

    private RequestListItemBinding(ConstraintLayout rootView, SwitchMaterial activateRequestSwitch, ImageView deleteRequestImageView, TextView requestTextView) {
        this.rootView = rootView;
        this.activateRequestSwitch = activateRequestSwitch;
        this.deleteRequestImageView = deleteRequestImageView;
        this.requestTextView = requestTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static RequestListItemBinding inflate(LayoutInflater inflater) {
        // Null parent and attachToRoot false, so the root comes back with no parent.
        return bind(inflater.inflate(LayoutResources.request_list_item, null, false));
    }

    public static RequestListItemBinding bind(View view) {
        // Holds the identifier under search so the failure message can name the first missing
        // child.
        int id;
        id = IdResources.activate_request_switch;
        SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
        if (switchMaterial != null) {
            id = IdResources.delete_request_image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = IdResources.request_text_view;
                // Cast to TextView, so any subclass at that identifier is accepted.
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // The root cast is unchecked; a root that is not a ConstraintLayout throws
                    // ClassCastException.
                    return new RequestListItemBinding((ConstraintLayout) view, switchMaterial, imageView, textView);
                }
            }
        }
        // Example: if the switch is found but delete_request_image_view is not, the message gives
        // that identifier's package:type/name form.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
