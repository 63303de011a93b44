/*
 * Binds the wallet home icons layout, which needs a ConstraintLayout container and an
 * AndesTextView description, looked up in that order. If the container is absent, the description
 * is never searched for and the message names the container id. The root is kept as a plain View
 * whatever its class.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class WalletHomeIconsWidgetBinding implements androidx.viewbinding.ViewBinding {
    public final View rootView;

    public final ConstraintLayout container;

    public final AndesTextView description;

    private WalletHomeIconsWidgetBinding(View rootView, ConstraintLayout container, AndesTextView description) {
        this.rootView = rootView;
        this.container = container;
        this.description = description;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a binding in which both children are non-null, or throws NullPointerException naming
     * the first absent id; a child of the wrong class raises ClassCastException at its cast.
     */
    public static WalletHomeIconsWidgetBinding bind(View rootView) {
        int id;
        missingId: {
            id = com.quanerex.android.multiwidget.widgets.WidgetIds.wallet_home_icons_widget_container;
            ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = com.quanerex.android.multiwidget.widgets.WidgetIds.wallet_home_icons_widget_description;
            AndesTextView description = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            return new WalletHomeIconsWidgetBinding(rootView, container, description);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
