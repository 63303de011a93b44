/*
 * Binds the contact-list layout, whose root is a LinearLayout, to its loading spinner, its
 * RecyclerView and a permission section made of a container, a description, an image and a setup
 * text. bind requires all six ids, checking them in order, and throws a NullPointerException
 * naming the resource of the first id it does not find. inflate builds the layout without a parent
 * and passes the result to bind.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

public final class CwLayoutBinding implements ViewBinding {
    public final AndesProgressIndicatorIndeterminate contactLoadingSpinner;
    public final RecyclerView cwRv;
    public final LinearLayout permissionContainer;
    public final AndesTextView permissionDescription;
    public final AndesTextView permissionSetup;
    public final LinearLayout root;

    /**
     * Private and reached only from bind, after every view argument, including permissionImage,
     * was found non-null.
     */
    private CwLayoutBinding(LinearLayout rootView, AndesProgressIndicatorIndeterminate contactLoadingSpinner, RecyclerView cwRv, LinearLayout permissionContainer, AndesTextView permissionDescription, ImageView permissionImage, AndesTextView permissionSetup) {
        this.root = rootView;
        this.contactLoadingSpinner = contactLoadingSpinner;
        this.cwRv = cwRv;
        this.permissionContainer = permissionContainer;
        this.permissionDescription = permissionDescription;
        this.permissionSetup = permissionSetup;
    }

    /**
     * The order of the lookups fixes which id is reported. For example, if the spinner, list,
     * permission container and description resolve but permission_image does not, the else branch
     * sets id to id5 and permission_setup is never searched. Binding succeeds only when all six
     * are present under rootView.
     */
    public static CwLayoutBinding bind(View rootView) {
        int id = IdResources.contact_loading_spinner;
        AndesProgressIndicatorIndeterminate contactLoadingSpinner = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
        if (contactLoadingSpinner != null) {
            int id2 = IdResources.cw_rv;
            RecyclerView cwRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id2);
            if (cwRv != null) {
                int id3 = IdResources.permission_container;
                LinearLayout permissionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id3);
                if (permissionContainer != null) {
                    int id4 = IdResources.permission_description;
                    AndesTextView permissionDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id4);
                    if (permissionDescription != null) {
                        int id5 = IdResources.permission_image;
                        ImageView permissionImage = (ImageView) ViewBindings.findChildViewById(rootView, id5);
                        if (permissionImage != null) {
                            int id6 = IdResources.permission_setup;
                            AndesTextView permissionSetup = (AndesTextView) ViewBindings.findChildViewById(rootView, id6);
                            if (permissionSetup != null) {
                                // rootView must be a LinearLayout; any other root type throws
                                // ClassCastException here even when every child exists.
                                return new CwLayoutBinding((LinearLayout) rootView, contactLoadingSpinner, cwRv, permissionContainer, permissionDescription, permissionImage, permissionSetup);
                            }
                            id = id6;
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // id ends as contact_loading_spinner when the very first lookup fails, or as the id that a
        // later branch recorded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CwLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout params are not resolved against a container until
        // the caller attaches it.
        View view = inflater.inflate(LayoutResources.multiplayer_commons_cw_layout, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
