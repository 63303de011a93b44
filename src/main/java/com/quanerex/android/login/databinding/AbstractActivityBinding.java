/*
 * Binds the drawer-based activity layout, whose root must be a DrawerLayout. bind passes the
 * nested content view to ContentLayoutBinding.bind and requires the navigation ListView before
 * building the holder. inflate inflates the layout without a parent and hands it to bind, and
 * getRoot returns the DrawerLayout.
 */
package com.quanerex.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.login.LayoutIds;
import com.quanerex.android.login.LoginResourceIds;

public final class AbstractActivityBinding implements ViewBinding {

    /**
     * Built by ContentLayoutBinding.bind on the included content view, so that view's own required
     * children are checked as part of this bind.
     */
    public final ContentLayoutBinding contentLayout;
    public final DrawerLayout drawerLayout;
    /**
     * Same DrawerLayout object as drawerLayout; bind passes the cast root into both parameters.
     */
    public final DrawerLayout rootLayout;

    private AbstractActivityBinding(DrawerLayout rootLayout, ContentLayoutBinding contentLayout, DrawerLayout drawerLayout, ListView navigationLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
    }

    /**
     * The content child is checked before the navigation list, so when both are missing the
     * exception names the content id. ViewBindings.findChildViewById searches below rootView, not
     * rootView itself. Each failure throws NullPointerException carrying the package:type/entry
     * name from getResourceName.
     */
    public static AbstractActivityBinding bind(View rootView) {
        int contentLayoutId = LoginResourceIds.login_content_layout;
        View contentView = ViewBindings.findChildViewById(rootView, contentLayoutId);
        if (contentView != null) {
            ContentLayoutBinding contentLayoutBinding = ContentLayoutBinding.bind(contentView);
            // The cast runs only after the content child is found, so a root that is not a
            // DrawerLayout throws ClassCastException here.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            int navigationLayoutId = LoginResourceIds.login_navigation_layout;
            ListView listView = (ListView) ViewBindings.findChildViewById(rootView, navigationLayoutId);
            if (listView != null) {
                return new AbstractActivityBinding(drawerLayout, contentLayoutBinding, drawerLayout, listView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(navigationLayoutId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(contentLayoutId)));
    }

    /**
     * Inflated with a null parent and attachToRoot false, so the caller must attach getRoot()
     * itself, for example through setContentView.
     */
    public static AbstractActivityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.login_abstract_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
