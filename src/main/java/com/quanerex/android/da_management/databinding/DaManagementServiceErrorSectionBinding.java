/*
 * Holds typed references to the da_management_service_error_section layout: a card with an icon
 * badge, a title and a subtitle under a ConstraintLayout root. bind resolves five children by ID,
 * including border_card, and throws naming the first one absent; inflate builds the tree detached
 * and passes it to bind. Instances come only from bind, so the stored fields are non-null.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class DaManagementServiceErrorSectionBinding implements ViewBinding {
    public final AndesCard andesCard;
    public final AndesBadgeIconPill badgeIconPill;
    public final ConstraintLayout rootView;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    private DaManagementServiceErrorSectionBinding(ConstraintLayout constraintLayout, AndesCard card, AndesBadgeIconPill andesBadgeIconPill, MaterialCardView materialCardView, ConstraintLayout constraintLayout2, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.andesCard = card;
        this.badgeIconPill = andesBadgeIconPill;
        this.subtitle = andesTextView;
        this.title = andesTextView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Order is andes_card, badge_icon_pill, border_card, subtitle, title. border_card must be
     * present for bind to succeed; without it the message names border_card and subtitle and title
     * are never checked.
     */
    public static DaManagementServiceErrorSectionBinding bind(View view) {
        int i = DaManagementIds.andes_card;
        AndesCard card = (AndesCard) ViewBindings.findChildViewById(view, i);
        if (card != null) {
            i = DaManagementIds.badge_icon_pill;
            AndesBadgeIconPill andesBadgeIconPill = (AndesBadgeIconPill) ViewBindings.findChildViewById(view, i);
            if (andesBadgeIconPill != null) {
                i = DaManagementIds.border_card;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                if (materialCardView != null) {
                    // The root is cast after the first three children are found, so a root that is
                    // not a ConstraintLayout throws ClassCastException only then.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = DaManagementIds.subtitle;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        i = DaManagementIds.title;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView2 != null) {
                            return new DaManagementServiceErrorSectionBinding(constraintLayout, card, andesBadgeIconPill, materialCardView, constraintLayout, andesTextView, andesTextView2);
                        }
                    }
                }
            }
        }
        // getResourceName expands the integer ID into its full resource name, and throws
        // Resources.NotFoundException for an ID these resources lack.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DaManagementServiceErrorSectionBinding inflate(LayoutInflater layoutInflater) {
        // Detached root; the caller attaches getRoot().
        return bind(layoutInflater.inflate(LayoutIds.da_management_service_error_section, null, false));
    }
}
