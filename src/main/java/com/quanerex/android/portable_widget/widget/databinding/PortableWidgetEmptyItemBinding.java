/*
 * Binds a layout that has no child lookups: the inflated root itself serves as the empty view.
 */
package com.quanerex.android.portable_widget.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.portable_widget.widget.ResourceLayouts;

public final class PortableWidgetEmptyItemBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, so changes made through either field affect one view.
     */
    public final View emptyView;
    public final View rootView;

    private PortableWidgetEmptyItemBinding(View rootView, View emptyView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PortableWidgetEmptyItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ResourceLayouts.portable_widget_empty_item, null, false));
    }

    public static PortableWidgetEmptyItemBinding bind(View rootView) {
        // Null is rejected here because no lookup would dereference the root. The root is never
        // cast, so a view of any class is accepted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        View emptyView = rootView;
        return new PortableWidgetEmptyItemBinding(rootView, emptyView);
    }
}
