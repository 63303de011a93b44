/*
 * Binds a message layout whose FrameLayout root contains a card and a text-link view. bind
 * requires both children, cardView first and then textLink, and throws naming the first one
 * missing. Only textLink is exposed; the card is checked for presence and passed to the
 * constructor.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.credits.ui_components.components.views.TextLinkView;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.LayoutIds;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.ViewIds;

public final class InstallmentSelectionSectionsMessageBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextLinkView textLink;

    private InstallmentSelectionSectionsMessageBinding(FrameLayout root, AndesCard card, TextLinkView textLink) {
        this.root = root;
        this.textLink = textLink;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The root comes back without a parent, so the caller must attach getRoot().
     */
    public static InstallmentSelectionSectionsMessageBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_installment_selection_sections_message, (ViewGroup) null, false));
    }

    public static InstallmentSelectionSectionsMessageBinding bind(View view) {
        int id = ViewIds.cardView;
        AndesCard andesCard = (AndesCard) ViewBindings.findChildViewById(view, id);
        if (andesCard != null) {
            id = ViewIds.textLink;
            TextLinkView textLinkView = (TextLinkView) ViewBindings.findChildViewById(view, id);
            if (textLinkView != null) {
                // The root must be a FrameLayout; any other root type throws ClassCastException
                // here even though both children were found.
                return new InstallmentSelectionSectionsMessageBinding((FrameLayout) view, andesCard, textLinkView);
            }
        }
        // If cardView is missing, textLink is never looked up, and the message names cardView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
