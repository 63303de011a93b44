/*
 * Binds a tab bar component. bind requires a LinearLayout container, a separator view and a
 * TabLayout, in that order, under a LinearLayout root, and returns typed references to them.
 * inflate creates the component unattached and binds it.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class TabbarComponentBinding implements ViewBinding {
    public final LinearLayout container;
    public final View separator;
    /**
     * bind casts the tab_view child to TabLayout, so any other view type under that id throws
     * ClassCastException.
     */
    public final TabLayout tabView;

    public final LinearLayout root;

    private TabbarComponentBinding(LinearLayout root, LinearLayout container, View separator, TabLayout tabView, LinearLayout linearLayout) {
        this.root = root;
        this.container = container;
        this.separator = separator;
        this.tabView = tabView;
    }

    public static TabbarComponentBinding bind(View rootView) {
        int id = ViewIds.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = ViewIds.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator != null) {
                id = ViewIds.tab_view;
                TabLayout tabView = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (tabView != null) {
                    // The root is cast once and passed both as root and as the final constructor
                    // argument.
                    LinearLayout root = (LinearLayout) rootView;
                    return new TabbarComponentBinding(root, container, separator, tabView, root);
                }
            }
        }
        // id still holds the value of the first failing lookup. For example, it is
        // ViewIds.separator if the container exists but no separator does.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static TabbarComponentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_tabbar_component, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
