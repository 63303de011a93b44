package com.quanerex.android.navigation_manager.tabbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.navigation_manager.tabbar.R;

/**
 * View binding of the default tab of the tab bar (DefaultTabUi): icon and title inside a container
 * that carries the tab's accessibility.
 */
public final class DefaultTabBinding implements ViewBinding {

    /**
     * The root of the layout; the tab adds it to the bar.
     */
    public final ConstraintLayout rootView;

    public final ViewGroup accessibilityContainer;

    public final ImageView tabIcon;

    public final AndesTextView tabTitle;

    private DefaultTabBinding(ConstraintLayout rootView, ViewGroup accessibilityContainer, ImageView tabIcon,
                              AndesTextView tabTitle) {
        this.rootView = rootView;
        this.accessibilityContainer = accessibilityContainer;
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
    }

    public static DefaultTabBinding bind(View rootView) {
        int id = R.id.accessibility_container;
        ViewGroup accessibilityContainer = ViewBindings.findChildViewById(rootView, id);
        if (accessibilityContainer != null) {
            id = R.id.tab_icon;
            ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabIcon != null) {
                id = R.id.tab_title;
                AndesTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
                if (tabTitle != null) {
                    return new DefaultTabBinding((ConstraintLayout) rootView, accessibilityContainer, tabIcon, tabTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DefaultTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefaultTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.navigation_manager_tabbar_default_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
