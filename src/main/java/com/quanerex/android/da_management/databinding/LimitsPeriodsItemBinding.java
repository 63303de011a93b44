/*
 * Wraps an inflated list row made of a title, a detail text and an icon, so callers reach those
 * three views through final fields instead of repeated lookups. Callers either hand an existing
 * row to bind or let inflate build one from the row layout and then bind it. Both paths end in the
 * private constructor with every view already found. getRoot returns the row container for
 * attaching to a parent.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;

public final class LimitsPeriodsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private LimitsPeriodsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView detailText, @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.detailText = detailText;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LimitsPeriodsItemBinding bind(@NonNull View view) {
        // Holds the id last looked up, so when a check fails the exception names the first missing
        // view. For example, if the detail text and icon are found but the title is not, the
        // message carries the title's resource name.
        int id;
        id = DaManagementIds.limits_periods_item_detail_text;
        TextView detailText = (TextView) ViewBindings.findChildViewById(view, id);
        if (detailText != null) {
            id = DaManagementIds.limits_periods_item_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = DaManagementIds.limits_periods_item_title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    return new LimitsPeriodsItemBinding((ConstraintLayout) view, detailText, icon, title);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LimitsPeriodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.da_management.LayoutIds.da_management_limits_periods_item, null, false));
    }
}
