/*
 * Connects a container layout's views to typed fields: inflate builds the layout from resources
 * with no parent and hands it to bind, which finds a fragment container and a toolbar among its
 * children and throws if either is missing.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class ActivityContainerBinding implements ViewBinding {

    public final LinearLayout root;

    public final MeliToolbar toolbar;

    /**
     * The fragment container is checked for presence by bind but is not kept as a field.
     */
    private ActivityContainerBinding(LinearLayout root, FragmentContainerView fragmentContainerView, MeliToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    /**
     * The root must be a LinearLayout, as it is cast only after both lookups succeed.
     */
    public static ActivityContainerBinding bind(View view) {
        int id = com.quanerex.android.cash_rails.map.MapResourceIds.fragment_container_view;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            id = com.quanerex.android.cash_rails.map.MapResourceIds.toolbar;
            MeliToolbar meliToolbar = (MeliToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (meliToolbar != null) {
                return new ActivityContainerBinding((LinearLayout) view, fragmentContainerView, meliToolbar);
            }
        }
        // id still holds the lookup that failed, so the message names the first missing child,
        // e.g. the toolbar's name when only the toolbar is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityContainerBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.quanerex.android.cash_rails.map.ResourceIds.cash_rails_map_activity_container, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
