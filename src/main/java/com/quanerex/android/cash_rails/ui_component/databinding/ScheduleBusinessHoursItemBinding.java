/*
 * Binds a schedule row layout, a ConstraintLayout root holding two label components for the name
 * and the hours, to typed fields. Both inflate variants inflate the same layout and route the root
 * through bind. bind requires both labels and throws naming the first one it cannot find.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.label.LabelComponent;

public final class ScheduleBusinessHoursItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LabelComponent scheduleHours;

    @NonNull
    public final LabelComponent scheduleName;

    private ScheduleBusinessHoursItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout scheduleItem,
            @NonNull LabelComponent scheduleHours,
            @NonNull LabelComponent scheduleName) {
        this.rootView = rootView;
        this.scheduleHours = scheduleHours;
        this.scheduleName = scheduleName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleBusinessHoursItemBinding bind(@NonNull View view) {
        // The root doubles as the item view, and this cast fails with ClassCastException if the
        // layout's root is not a ConstraintLayout.
        ConstraintLayout scheduleItem = (ConstraintLayout) view;
        // Hours are checked before the name, so when both are missing the message reports
        // schedule_hours.
        int i = ResourceIds.schedule_hours;
        LabelComponent scheduleHours = (LabelComponent) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (scheduleHours != null) {
            i = ResourceIds.schedule_name;
            LabelComponent scheduleName = (LabelComponent) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (scheduleName != null) {
                return new ScheduleBusinessHoursItemBinding(
                        scheduleItem, scheduleItem, scheduleHours, scheduleName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ScheduleBusinessHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.cash_rails_ui_component_schedule_business_hours_item, null, false));
    }

    public static ScheduleBusinessHoursItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that the root's XML layout attributes become layout parameters
        // suited to that parent, while attaching is left to the next step. This way bind always
        // gets the row's own root, not the parent that inflate returns when it attaches.
        View root = inflater.inflate(LayoutIds.cash_rails_ui_component_schedule_business_hours_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
