/*
 * Binds the range calendar dialog layout, whose root is a ConstraintLayout, once its frame layout
 * child has been confirmed to exist.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class RangeCalendarDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private RangeCalendarDialogBinding(ConstraintLayout rootView, FrameLayout calendarFrameLayout) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * There is one lookup, by the frame layout's ID; when it returns null, that same ID is turned
     * into its resource name for the exception message.
     */
    public static RangeCalendarDialogBinding bind(View rootView) {
        int id = BillPaymentsViewIds.billpaymentsRangeCalendarFrameLayout;
        FrameLayout calendarFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (calendarFrameLayout != null) {
            return new RangeCalendarDialogBinding((ConstraintLayout) rootView, calendarFrameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RangeCalendarDialogBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the root detached, so the
        // caller must add it to a hierarchy, and the root's layout parameters from the XML are not
        // resolved against any parent.
        View root = inflater.inflate(LayoutIds.billpayments_range_calendar_dialog, (ViewGroup) null, false);
        return bind(root);
    }
}
