/*
 * Binds the three plain child views of the animated linear progress layout, background, indicator
 * and knob, after checking that each is present. inflate creates the layout detached from any
 * parent and passes it to bind. bind throws a NullPointerException naming the first missing id,
 * and the root must be a FrameLayout.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.ViewIds;

public final class AnimatedLinearProgressBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final View progressBackground;
    public final View progressIndicator;
    public final View progressKnob;

    private AnimatedLinearProgressBinding(FrameLayout frameLayout, View view, View view2, View view3) {
        this.rootView = frameLayout;
        this.progressBackground = view;
        this.progressIndicator = view2;
        this.progressKnob = view3;
    }

    /**
     * The children are typed only as View, so any view class in the layout satisfies them; only
     * the root is cast, to FrameLayout, once all three are found.
     */
    public static AnimatedLinearProgressBinding bind(View view) {
        int id = ViewIds.progressBackground;
        View progressBackground = ViewBindings.findChildViewById(view, id);
        if (progressBackground != null) {
            id = ViewIds.progressIndicator;
            View progressIndicator = ViewBindings.findChildViewById(view, id);
            if (progressIndicator != null) {
                id = ViewIds.progressKnob;
                View progressKnob = ViewBindings.findChildViewById(view, id);
                if (progressKnob != null) {
                    return new AnimatedLinearProgressBinding((FrameLayout) view, progressBackground, progressIndicator, progressKnob);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The root returned here has no parent, so the caller must add it to a container.
     */
    public static AnimatedLinearProgressBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_animated_linear_progress_view, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
