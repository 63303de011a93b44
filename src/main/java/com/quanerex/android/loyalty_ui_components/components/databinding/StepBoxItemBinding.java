/*
 * Binds the step-box item layout to typed views. bind checks that seven required child views exist
 * under a LinearLayout root, in a fixed order, and throws as soon as one is missing. inflate
 * builds the layout with no parent and passes it through bind. getRoot hands back the root
 * LinearLayout that bind received.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.loyalty_ui_components.components.LayoutRes;
import com.quanerex.android.loyalty_ui_components.components.ResourceIds;

public final class StepBoxItemBinding implements ViewBinding {
    /**
     * Holds the exact view passed to bind, which is also what getRoot returns.
     */
    public final LinearLayout rootView;

    private StepBoxItemBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, TextView textView, LinearLayout linearLayout3, TextView textView2, ImageView imageView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
    }

    /**
     * The view must itself be a LinearLayout, or the cast below throws ClassCastException before
     * any lookup runs. Each child lookup happens only if the one before it succeeded, so at most
     * one missing view is ever reported.
     */
    public static StepBoxItemBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        // i always holds the ID being searched, so the exception at the end can name the view that
        // was not found.
        int i = ResourceIds.loy_steps_lock_icon;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ResourceIds.loy_steps_subtitle;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ResourceIds.loy_steps_subtitle_container;
                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = ResourceIds.loy_steps_subtitle_selected;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = ResourceIds.loy_steps_tick_icon;
                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = ResourceIds.loy_steps_title;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = ResourceIds.loy_steps_title_selected;
                                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    // The root view is passed twice, once as the root and once as
                                    // the first LinearLayout argument, because the layout's outer
                                    // container is the root itself.
                                    return new StepBoxItemBinding(linearLayout, linearLayout, imageView, textView, linearLayout2, textView2, imageView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i still names that view. For example, if
        // the subtitle is absent, i equals loy_steps_subtitle and the container, tick and title
        // lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StepBoxItemBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns a detached view whose root layout params
        // from the XML are not applied. The caller must add the view to a hierarchy itself.
        return bind(layoutInflater.inflate(LayoutRes.loyalty_ui_components_step_box_item, (ViewGroup) null, false));
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
