/*
 * Wraps a layout whose root is itself a segmented control, so no child lookups are needed. bind
 * casts the view it is given, and inflate builds that view from its layout resource first.
 */
package com.quanerex.android.personvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.segmentedcontrol.AndesSegmentedControl;
import com.quanerex.android.personvalidation.LayoutIds;

public final class SegmentedControlBinding implements ViewBinding {
    public final AndesSegmentedControl root;
    /**
     * Refers to the same object as root, because the layout consists of that single control.
     */
    public final AndesSegmentedControl segmentedControl;

    private SegmentedControlBinding(AndesSegmentedControl andesSegmentedControl, AndesSegmentedControl andesSegmentedControl2) {
        this.root = andesSegmentedControl;
        this.segmentedControl = andesSegmentedControl2;
    }

    public static SegmentedControlBinding bind(View view) {
        // A null view throws a NullPointerException with the message "rootView". A non-null view
        // of another class throws a ClassCastException at the cast below.
        if (view != null) {
            AndesSegmentedControl andesSegmentedControl = (AndesSegmentedControl) view;
            return new SegmentedControlBinding(andesSegmentedControl, andesSegmentedControl);
        }
        throw new NullPointerException("rootView");
    }

    public static SegmentedControlBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.pv_segmented_control, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
