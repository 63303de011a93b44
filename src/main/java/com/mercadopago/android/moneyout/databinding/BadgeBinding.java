/*
 * Wraps a layout whose root is a LinearLayout with one required text child. inflate creates the
 * tree without a parent and hands it to bind. bind checks for the child and builds the binding; if
 * the child is missing, it throws a NullPointerException that names the child's id.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

/** ViewBinding for the moneyout_badge layout. */
public final class BadgeBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView badgeText;

    private BadgeBinding(
        LinearLayout rootView,
        LinearLayout rootLayout,
        TextView badgeText
    ) {
        this.rootView = rootView;
        this.badgeText = badgeText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BadgeBinding bind(View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException even when badge_text is present.
            LinearLayout rootLayout = (LinearLayout) view;
            id = ViewIds.badge_text;
            TextView badgeText = ViewBindings.findChildViewById(view, id);
            if (badgeText == null) {
                break missingId;
            }

            // The same root object is passed for both the rootView and rootLayout parameters.
            return new BadgeBinding((LinearLayout) view, rootLayout, badgeText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With a null parent the returned root is attached nowhere; the caller must add it to a
     * hierarchy itself.
     */
    public static BadgeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_badge, null, false));
    }
}
