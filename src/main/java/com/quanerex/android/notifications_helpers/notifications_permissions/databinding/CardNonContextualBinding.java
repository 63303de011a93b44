/*
 * Binds the non-contextual notification-permission card, whose root is a ConstraintLayout holding
 * an items container and a text view. inflate builds the layout and passes it to bind, which finds
 * both children or throws.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.notifications_helpers.notifications_permissions.NotificationPermissionsIds;
import com.quanerex.android.notifications_helpers.notifications_permissions.NotificationPermissionsLayouts;

public final class CardNonContextualBinding implements ViewBinding {
    public final LinearLayout items;
    public final ConstraintLayout rootView;
    public final AndesTextView textModal;

    private CardNonContextualBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.items = linearLayout;
        this.textModal = andesTextView;
    }

    /**
     * Looks up items before textModal. If either is missing, i holds that id and the
     * NullPointerException message gives its resource name; for example, it names the items id if
     * the first lookup fails.
     */
    public static CardNonContextualBinding bind(View view) {
        int i = NotificationPermissionsIds.items;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = NotificationPermissionsIds.textModal;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                // The view passed in must be a ConstraintLayout, since it is cast and kept as the
                // root.
                return new CardNonContextualBinding((ConstraintLayout) view, linearLayout, andesTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CardNonContextualBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot set to false leaves the card detached, so callers add
        // getRoot() to their own container.
        return bind(layoutInflater.inflate(NotificationPermissionsLayouts.notifications_helpers_notifications_permissions_card_non_contextual, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
