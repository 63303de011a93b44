/*
 * Binds an inflated compound widget to the LinearLayout container inside it, found by id once, so
 * callers reach that container through a field. bind is the only factory; it returns the binding
 * when the container exists below the view and otherwise throws a NullPointerException naming the
 * id.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.multiwidget.widgets.WidgetIds;

public final class CompoundWidgetBinding implements ViewBinding {
    public final LinearLayout container;
    public final View rootView;

    private CompoundWidgetBinding(View view, LinearLayout linearLayout) {
        this.rootView = view;
        this.container = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CompoundWidgetBinding bind(View view) {
        int id = WidgetIds.wallet_home_compound_widget_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            return new CompoundWidgetBinding(view, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
