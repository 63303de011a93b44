/*
 * Binds the card section layout: bind looks up an AndesCard, an AndesBadgePill and a RecyclerView
 * among the descendants of a ConstraintLayout root and throws if any is absent, and inflate builds
 * that layout unattached and hands it to bind. The constructor is private, so every instance comes
 * from bind with all of its views non-null and from one inflated tree.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class CardSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesCard andesCard;
    public final AndesBadgePill badge;
    public final RecyclerView cardSectionContent;

    private CardSectionBinding(@NonNull ConstraintLayout root, @NonNull AndesCard andesCard, @NonNull AndesBadgePill badge, @NonNull RecyclerView cardSectionContent, @NonNull ConstraintLayout layout) {
        this.rootView = root;
        this.andesCard = andesCard;
        this.badge = badge;
        this.cardSectionContent = cardSectionContent;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order andes_card, badge, card_section_content, and each one runs only
     * after the previous one succeeds. id is overwritten before each lookup, so a layout without
     * the badge fails with "Missing required view with ID: " plus the badge's resource name.
     */
    @NonNull
    public static CardSectionBinding bind(@NonNull View rootView) {
        int id = DaManagementIds.andes_card;
        AndesCard andesCard = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (andesCard != null) {
            id = DaManagementIds.badge;
            AndesBadgePill badge = (AndesBadgePill) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (badge != null) {
                id = DaManagementIds.card_section_content;
                RecyclerView cardSectionContent = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (cardSectionContent != null) {
                    // The cast runs only once all three children are found, so a missing child is
                    // reported before a wrong root type.
                    ConstraintLayout layout = (ConstraintLayout) rootView;
                    return new CardSectionBinding(layout, andesCard, badge, cardSectionContent, layout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view unattached, so the caller must
        // attach getRoot() itself.
        return bind(inflater.inflate(LayoutIds.da_management_card_section, null, false));
    }
}
