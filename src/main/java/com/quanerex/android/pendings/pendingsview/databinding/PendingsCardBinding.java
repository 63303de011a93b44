/*
 * Binds a pending card layout to typed fields. bind finds the card view and then the row item
 * inside a given root. It builds the object only when both exist; otherwise it throws a
 * NullPointerException naming the missing ID. The root itself is stored unchecked and returned by
 * getRoot.
 */
package com.quanerex.android.pendings.pendingsview.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.pendings.pendingsview.Ids;
import com.quanerex.android.pendings.pendingsview.view.row.PendingsRowItem;

public final class PendingsCardBinding implements ViewBinding {

    public final CardView pendingCard;

    public final PendingsRowItem pendingContent;

    public final View rootView;

    /**
     * Private, so instances come only from bind after both children are found.
     */
    private PendingsCardBinding(View view, CardView cardView, PendingsRowItem pendingsRowItem) {
        this.rootView = view;
        this.pendingCard = cardView;
        this.pendingContent = pendingsRowItem;
    }

    public static PendingsCardBinding bind(View view) {
        // i holds whichever ID was looked up last. If the card is missing, the message names
        // pending_card_container; if only the content is missing, it names pending_content.
        int i = Ids.pending_card_container;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
        if (cardView != null) {
            i = Ids.pending_content;
            PendingsRowItem pendingsRowItem = (PendingsRowItem) ViewBindings.findChildViewById(view, i);
            if (pendingsRowItem != null) {
                return new PendingsCardBinding(view, cardView, pendingsRowItem);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the view given to bind, not either child.
        return this.rootView;
    }
}
