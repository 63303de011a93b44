/*
 * Binds a view that holds an icon image and a title text, both required. bind accepts a root of
 * any view type and has no inflate counterpart, so the caller inflates the layout.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class IconTitleBinding implements ViewBinding {
    public final CanvasImageView icon;
    public final View rootView;
    public final TextView title;

    private IconTitleBinding(View rootView, CanvasImageView icon, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    /**
     * The icon is looked up before the title. On the first null result the exception names that
     * ID, so a missing icon is reported ahead of a missing title.
     */
    public static IconTitleBinding bind(View view) {
        int id = ResourceIds.iconImageView;
        CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
        if (canvasImageView != null) {
            id = ResourceIds.titleTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new IconTitleBinding(view, canvasImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
