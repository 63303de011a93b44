/*
 * Binds the timer layout, a LinearLayout root holding hour, minute and second text views with
 * their labels and two separator views. inflate builds the tree from its layout resource and calls
 * bind, which finds all eight text views in order, then casts the root and builds the binding. If
 * a lookup returns null it throws, naming that id. The root is stored both as rootView and as
 * container.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class TimerBinding implements ViewBinding {

    /**
     * Same instance as container; both come from the one cast in bind.
     */
    public final LinearLayout rootView;
    public final TextView clockFirstPoints;
    public final TextView clockHours;
    public final TextView clockHoursText;
    public final TextView clockMinutes;
    public final TextView clockMinutesText;
    public final TextView clockSecondPoints;
    public final TextView clockSeconds;
    public final TextView clockSecondsText;
    public final LinearLayout container;

    /**
     * Eight TextView parameters in a row means any reordering here or at the call in bind compiles
     * but swaps which clock part each field shows.
     */
    private TimerBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.clockFirstPoints = textView;
        this.clockHours = textView2;
        this.clockHoursText = textView3;
        this.clockMinutes = textView4;
        this.clockMinutesText = textView5;
        this.clockSecondPoints = textView6;
        this.clockSeconds = textView7;
        this.clockSecondsText = textView8;
        this.container = linearLayout2;
    }

    /**
     * Lookups run hours, labels and separators in id order; the first null skips to the throw with
     * i holding that id, so only the first missing view is reported.
     */
    public static TimerBinding bind(View view) {
        int i = ResourceIds.instore_ui_components_core_timer_clock_first_points;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ResourceIds.instore_ui_components_core_timer_clock_hours;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = ResourceIds.instore_ui_components_core_timer_clock_hours_text;
                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = ResourceIds.instore_ui_components_core_timer_clock_minutes;
                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = ResourceIds.instore_ui_components_core_timer_clock_minutes_text;
                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (textView5 != null) {
                            i = ResourceIds.instore_ui_components_core_timer_clock_second_points;
                            TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (textView6 != null) {
                                i = ResourceIds.instore_ui_components_core_timer_clock_seconds;
                                TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (textView7 != null) {
                                    i = ResourceIds.instore_ui_components_core_timer_clock_seconds_text;
                                    TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (textView8 != null) {
                                        // Cast runs only after all eight text views are found, so
                                        // a missing child is reported before a wrong root type,
                                        // which throws ClassCastException.
                                        LinearLayout linearLayout = (LinearLayout) view;
                                        // linearLayout is passed twice, filling both rootView and
                                        // container.
                                        return new TimerBinding(linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, linearLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the failing id in i is added to the message; getResourceName throws
        // Resources.NotFoundException for an id with no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, leaving the root detached for the caller
     * to attach.
     */
    public static TimerBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(InstoreLayoutIds.instore_ui_components_core_timer_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
