/*
 * Binds one static row, which is a ConstraintLayout root with an image container, an end icon, a
 * start icon and a title. bind throws on the first of these that is absent. The same bind is
 * reused by PortableWidgetSwitchAccountModuleBinding on that module's title row, so it also runs
 * on views that inflate did not create.
 */
package com.quanerex.android.portable_widget.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.portable_widget.widget.ResourceLayouts;
import com.quanerex.android.portable_widget.widget.WidgetResourceIds;

public final class PortableWidgetStaticRowsBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Set to the root view, so content and root are the same object.
     */
    public final ConstraintLayout content;
    public final ImageView endIcon;
    public final ImageView icon;
    public final AndesTextView title;

    private PortableWidgetStaticRowsBinding(final ConstraintLayout root, final ConstraintLayout constraintLayout, final ConstraintLayout content, final ImageView endIcon, final ImageView icon, final AndesTextView title) {
        this.root = root;
        this.content = content;
        this.endIcon = endIcon;
        this.icon = icon;
        this.title = title;
    }

    /**
     * The image container lookup runs before the root cast. A view that lacks that child throws
     * the missing-view exception whatever its class, while one that has it but is not a
     * ConstraintLayout fails at the cast.
     */
    public static PortableWidgetStaticRowsBinding bind(final View view) {
        int id = WidgetResourceIds.PortableWidgetContainerImage;
        final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            final ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
            id = WidgetResourceIds.PortableWidgetEndIconFixedRow;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = WidgetResourceIds.PortableWidgetIconFixedRow;
                final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = WidgetResourceIds.PortableWidgetTitleFixedRow;
                    final AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        // constraintLayout2, the cast root, fills both root and content.
                        return new PortableWidgetStaticRowsBinding(constraintLayout2, constraintLayout, constraintLayout2, imageView, imageView2, andesTextView);
                    }
                }
            }
        }
        // The message names the id of whichever lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the caller attaches getRoot() itself.
     */
    public static PortableWidgetStaticRowsBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ResourceLayouts.portable_widget_static_rows_v2, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
