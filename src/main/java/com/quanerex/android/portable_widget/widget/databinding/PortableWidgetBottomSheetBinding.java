/*
 * Wraps a layout whose root is a ConstraintLayout with no required children: inflate creates it
 * detached, and bind only checks the root and casts it.
 */
package com.quanerex.android.portable_widget.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.portable_widget.widget.ResourceLayouts;

public final class PortableWidgetBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private PortableWidgetBottomSheetBinding(ConstraintLayout rootView, ConstraintLayout layout) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PortableWidgetBottomSheetBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ResourceLayouts.activity_portable_widget_bottom_sheet, null, false));
    }

    public static PortableWidgetBottomSheetBinding bind(View rootView) {
        // Without this check the cast below would accept null, producing a binding whose getRoot
        // returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of another view class throws ClassCastException here.
        ConstraintLayout typedRoot = (ConstraintLayout) rootView;
        return new PortableWidgetBottomSheetBinding(typedRoot, typedRoot);
    }
}
