/*
 * Binds the small timer layout, a LinearLayout root with hour, minute and second text views and
 * the two separators between them. It looks up the same timer ids as the full timer binding, minus
 * the three label text views. inflate builds the tree from its layout resource and calls bind,
 * which finds five text views in order, then casts the root; a null lookup throws naming that id.
 * The root serves as both rootView and container.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class TimerSmallBinding implements ViewBinding {

    /**
     * Same object as container, both set from the single cast in bind.
     */
    public final LinearLayout rootView;
    public final TextView clockFirstPoints;
    public final TextView clockHours;
    public final TextView clockMinutes;
    public final TextView clockSecondPoints;
    public final TextView clockSeconds;
    public final LinearLayout container;

    private TimerSmallBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.clockFirstPoints = textView;
        this.clockHours = textView2;
        this.clockMinutes = textView3;
        this.clockSecondPoints = textView4;
        this.clockSeconds = textView5;
        this.container = linearLayout2;
    }

    /**
     * Requires only the five ids here; if a tree also holds the label views, bind ignores them.
     */
    public static TimerSmallBinding bind(View view) {
        int i = ResourceIds.instore_ui_components_core_timer_clock_first_points;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ResourceIds.instore_ui_components_core_timer_clock_hours;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = ResourceIds.instore_ui_components_core_timer_clock_minutes;
                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = ResourceIds.instore_ui_components_core_timer_clock_second_points;
                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = ResourceIds.instore_ui_components_core_timer_clock_seconds;
                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (textView5 != null) {
                            // The root is cast only after all five children are found, so a
                            // missing child is reported with the missing-view message before a
                            // non-LinearLayout root fails with ClassCastException.
                            LinearLayout linearLayout = (LinearLayout) view;
                            return new TimerSmallBinding(linearLayout, textView, textView2, textView3, textView4, textView5, linearLayout);
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that returned null; for example a missing seconds view puts
        // the seconds id's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * A null parent with attachToRoot false returns a detached root that the caller must add to a
     * layout.
     */
    public static TimerSmallBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(InstoreLayoutIds.instore_ui_components_core_timer_small_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
