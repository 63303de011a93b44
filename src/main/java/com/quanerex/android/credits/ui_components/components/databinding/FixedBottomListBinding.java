/*
 * Binds a supplied view to its bottom list parts: a body, a container, a divider and a footer.
 * bind searches for the four children in that fixed order, nesting each check inside the last, and
 * builds the holder only after every one is found. The root passed in is stored as is and returned
 * by getRoot.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class FixedBottomListBinding implements ViewBinding {
    public final LinearLayout fixedBottomListBody;
    public final ConstraintLayout fixedBottomListContainer;
    /**
     * Typed as a plain View, so the divider's lookup needs no cast and accepts any view class that
     * has that id.
     */
    public final View fixedBottomListDivider;
    public final FrameLayout fixedBottomListFooter;
    public final View rootView;

    private FixedBottomListBinding(View view, LinearLayout linearLayout, ConstraintLayout constraintLayout, View view2, FrameLayout frameLayout) {
        this.rootView = view;
        this.fixedBottomListBody = linearLayout;
        this.fixedBottomListContainer = constraintLayout;
        this.fixedBottomListDivider = view2;
        this.fixedBottomListFooter = frameLayout;
    }

    /**
     * Example: if the body, container and divider are found but the footer is not, i equals
     * fixed_bottom_list_footer at the throw, and the message names that id. A child of the wrong
     * class fails with a ClassCastException at its cast rather than with this message.
     */
    public static FixedBottomListBinding bind(View view) {
        int i = ComponentIds.fixed_bottom_list_body;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = ComponentIds.fixed_bottom_list_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = ComponentIds.fixed_bottom_list_divider;
                View dividerView = ViewBindings.findChildViewById(view, i);
                if (dividerView != null) {
                    i = ComponentIds.fixed_bottom_list_footer;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        return new FixedBottomListBinding(view, linearLayout, constraintLayout, dividerView, frameLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
