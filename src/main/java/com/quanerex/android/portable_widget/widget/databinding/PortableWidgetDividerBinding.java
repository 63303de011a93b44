/*
 * Binds the divider layout: bind requires one child, portable_widget_divider_item, then casts the
 * root to FrameLayout and stores both.
 */
package com.quanerex.android.portable_widget.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.portable_widget.widget.ResourceLayouts;
import com.quanerex.android.portable_widget.widget.WidgetResourceIds;

public final class PortableWidgetDividerBinding implements ViewBinding {
    /**
     * Kept as a plain View, so a view of any class that carries the divider ID passes the lookup.
     */
    public final View portableWidgetDividerItem;
    public final FrameLayout rootView;

    private PortableWidgetDividerBinding(FrameLayout rootView, View portableWidgetDividerItem, FrameLayout layout) {
        this.rootView = rootView;
        this.portableWidgetDividerItem = portableWidgetDividerItem;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PortableWidgetDividerBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and left detached, so whoever uses the binding must place
        // getRoot() in a hierarchy.
        return bind(inflater.inflate(ResourceLayouts.portable_widget_divider_v2, null, false));
    }

    public static PortableWidgetDividerBinding bind(View rootView) {
        int dividerItemId = WidgetResourceIds.portable_widget_divider_item;
        View portableWidgetDividerItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, dividerItemId);
        // The child check runs before the root cast, so a root that is not a FrameLayout and lacks
        // the child fails with NullPointerException, not ClassCastException.
        if (portableWidgetDividerItem == null) {
            String missingId = rootView.getResources().getResourceName(dividerItemId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        FrameLayout typedRoot = (FrameLayout) rootView;
        return new PortableWidgetDividerBinding(typedRoot, portableWidgetDividerItem, typedRoot);
    }
}
