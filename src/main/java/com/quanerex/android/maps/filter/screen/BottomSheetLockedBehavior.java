/*
 * Extends BottomSheetBehavior so that its overrides s, g and j return false for every argument,
 * while both constructors pass straight to the superclass; the (Context, AttributeSet) form is the
 * one CoordinatorLayout needs to create a behavior named in layout XML.
 */
package com.quanerex.android.maps.filter.screen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetLockedBehavior<V extends View> extends BottomSheetBehavior<V> {

    public BottomSheetLockedBehavior() {
        super();
    }

    public BottomSheetLockedBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean s(final CoordinatorLayout parent, final View bottomSheet, final MotionEvent event) {
        return false;
    }

    @Override
    public final boolean g(final CoordinatorLayout parent, final View child, final MotionEvent event) {
        return false;
    }

    @Override
    public final boolean j(final View target) {
        return false;
    }
}
