/*
 * Binds the separator container: a ConstraintLayout root holding a LinearLayout brick area and a
 * close ImageView. inflate creates the layout detached, and bind resolves both children, throwing
 * with the missing view's resource name when either is absent.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class SeparatorContainerBinding implements ViewBinding {
    public final LinearLayout separatorContainerBrick;
    public final ImageView separatorContainerClose;
    public final ConstraintLayout root;

    private SeparatorContainerBinding(ConstraintLayout rootView, LinearLayout separatorContainerBrick2, ImageView separatorContainerClose2) {
        this.root = rootView;
        this.separatorContainerBrick = separatorContainerBrick2;
        this.separatorContainerClose = separatorContainerClose2;
    }

    /**
     * Null parent and attach set to false: the returned root is not in any hierarchy until the
     * caller adds it.
     */
    public static SeparatorContainerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_separator_container, null, false));
    }

    public static SeparatorContainerBinding bind(View rootView) {
        // Holds the brick's ID, then the close view's ID once the brick is found. If only the
        // close view is missing, the message names separator_container_close.
        int separator_container_brick = ComponentIds.separator_container_brick;

            LinearLayout separatorContainerBrick2 = (LinearLayout) ViewBindings.findChildViewById(rootView, separator_container_brick);
        if (separatorContainerBrick2 != null) {
            separator_container_brick = ComponentIds.separator_container_close;

            ImageView separatorContainerClose2 = (ImageView) ViewBindings.findChildViewById(rootView, separator_container_brick);
            if (separatorContainerClose2 != null) {
                // The root is cast after both lookups, so a root other than a ConstraintLayout
                // throws ClassCastException only when both children exist.
                return new SeparatorContainerBinding((ConstraintLayout) rootView, separatorContainerBrick2, separatorContainerClose2);
            }
        }
        String missingId2 = rootView.getResources().getResourceName(separator_container_brick);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
