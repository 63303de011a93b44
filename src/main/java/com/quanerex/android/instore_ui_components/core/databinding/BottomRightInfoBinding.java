/*
 * Binds the bottom right info layout, whose root is a RightBottomInfoView. bind requires an image
 * child and a text child to be present before it builds the binding, and inflate creates the
 * layout detached and hands it to bind. Only the root is exposed, through both rootView and
 * rootContainer.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;
import com.quanerex.android.instore_ui_components.core.pill.view.RightBottomInfoView;

public final class BottomRightInfoBinding implements ViewBinding {
    public final RightBottomInfoView rootView;
    public final RightBottomInfoView rootContainer;

    private BottomRightInfoBinding(RightBottomInfoView root, CanvasImageView renamedImage, TextView renamedText, RightBottomInfoView renamedRootContainer) {
        this.rootView = root;
        this.rootContainer = renamedRootContainer;
    }

    /**
     * The image is looked up first, then the text; id holds the ID of the latest lookup, so the
     * exception names whichever child was found missing first.
     */
    public static BottomRightInfoBinding bind(View view) {
        int id = ResourceIds.right_bottom_info_image;
        CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
        if (canvasImageView != null) {
            id = ResourceIds.right_bottom_info_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is cast only after both children are found, and the same instance fills
                // both root fields.
                RightBottomInfoView rightBottomInfoView = (RightBottomInfoView) view;
                return new BottomRightInfoBinding(rightBottomInfoView, canvasImageView, textView, rightBottomInfoView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BottomRightInfoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_bottom_right_info_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
