/*
 * Wraps the card title layout: inflate creates it unattached, and bind requires the
 * card_list_title TextView beneath the ConstraintLayout root and returns a binding that exposes
 * both.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class CardTitleSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView cardListTitle;

    private CardTitleSectionBinding(@NonNull ConstraintLayout root, @NonNull TextView cardListTitle) {
        this.rootView = root;
        this.cardListTitle = cardListTitle;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardTitleSectionBinding bind(@NonNull View rootView) {
        // There is only one required child, so a failed lookup throws at once with that id's
        // resource name. The root cast happens after the check, so a missing title is reported
        // before any type mismatch of the root.
        int id = DaManagementIds.card_list_title;
        TextView cardListTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (cardListTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CardTitleSectionBinding((ConstraintLayout) rootView, cardListTitle);
    }

    @NonNull
    public static CardTitleSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller is responsible for attaching
        // getRoot().
        return bind(inflater.inflate(LayoutIds.da_management_card_title_section, null, false));
    }
}
