/*
 * Binds the switch-account module: a LinearLayout root that holds a RecyclerView and a title row.
 * The title row is bound again with PortableWidgetStaticRowsBinding, so its icons and title are
 * reached through titleSwitchAccountRow. inflate builds the layout with no parent before calling
 * bind.
 */
package com.quanerex.android.portable_widget.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.portable_widget.widget.ResourceLayouts;
import com.quanerex.android.portable_widget.widget.WidgetResourceIds;

public final class PortableWidgetSwitchAccountModuleBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final PortableWidgetStaticRowsBinding titleSwitchAccountRow;

    private PortableWidgetSwitchAccountModuleBinding(final LinearLayout root, final LinearLayout linearLayout, final RecyclerView recyclerView, final PortableWidgetStaticRowsBinding titleSwitchAccountRow) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleSwitchAccountRow = titleSwitchAccountRow;
    }

    public static PortableWidgetSwitchAccountModuleBinding bind(final View view) {
        // The cast comes first, so a root of another class fails with ClassCastException before
        // any lookup.
        final LinearLayout linearLayout = (LinearLayout) view;
        int id = WidgetResourceIds.portable_widgetRecyclerView;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = WidgetResourceIds.portableWidgetTitleSwitchAccount;
            // Found as a plain View, and its class is checked only inside the nested bind.
            final View titleView = ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                // The nested bind can throw its own missing-view exception, naming an id inside
                // the title row, even though both lookups here succeeded.
                return new PortableWidgetSwitchAccountModuleBinding(linearLayout, linearLayout, recyclerView, PortableWidgetStaticRowsBinding.bind(titleView));
            }
        }
        // Names the id of the lookup that returned null here, either the RecyclerView or the title
        // row.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PortableWidgetSwitchAccountModuleBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ResourceLayouts.portable_widget_switch_account_module, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
