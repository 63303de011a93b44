/*
 * Binds the spacer layout by checking that a Space with the spacer id exists under the root; only
 * the root is kept as a field.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;
import android.widget.Space;

public final class WalletHomeSpacerWidgetBinding implements androidx.viewbinding.ViewBinding {

    public final View rootView;

    private WalletHomeSpacerWidgetBinding(View rootView, Space space) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Acts as a check on the layout's shape: it throws NullPointerException naming the space id if
     * the Space is absent, and otherwise returns a binding whose getRoot is the given view.
     */
    public static WalletHomeSpacerWidgetBinding bind(View rootView) {
        int id;
        missingId: {
            id = com.quanerex.android.multiwidget.widgets.WidgetIds.wallet_home_spacer_widget_space;
            Space space = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            return new WalletHomeSpacerWidgetBinding(rootView, space);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
