/*
 * Wraps the gradient background container layout, whose root is a ScrollView holding a FrameLayout
 * and a LinearLayout. inflate creates the layout without a parent and delegates to bind. bind
 * finds both children, casts the root to ScrollView and stores all three. getRoot returns the
 * ScrollView.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class GradientBackgroundContainerBinding implements ViewBinding {
    public final FrameLayout gradientLayout;
    public final LinearLayout linearLayout;
    public final ScrollView rootView;

    private GradientBackgroundContainerBinding(ScrollView scrollView, FrameLayout frameLayout, LinearLayout linearLayout) {
        this.rootView = scrollView;
        this.gradientLayout = frameLayout;
        this.linearLayout = linearLayout;
    }

    /**
     * The ScrollView cast happens only after both children are found. A missing child is therefore
     * reported by the NullPointerException first, and a root of another type then fails with a
     * ClassCastException.
     */
    public static GradientBackgroundContainerBinding bind(View view) {
        int i = ComponentIds.gradient_layout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = ComponentIds.linear_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                return new GradientBackgroundContainerBinding((ScrollView) view, frameLayout, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GradientBackgroundContainerBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the returned root is detached, so callers add
        // getRoot() to a container themselves.
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_gradient_background_container_layout, null, false));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
