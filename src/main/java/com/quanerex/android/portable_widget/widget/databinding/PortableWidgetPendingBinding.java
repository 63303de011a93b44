/*
 * Binds the pending layout's title, badge icon and pending container to final fields. bind
 * requires all three and throws naming the first one missing. inflate builds the layout with no
 * parent before calling bind. The root must be a ConstraintLayout.
 */
package com.quanerex.android.portable_widget.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.portable_widget.widget.ResourceLayouts;
import com.quanerex.android.portable_widget.widget.WidgetResourceIds;

public final class PortableWidgetPendingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesTextView title;
    public final AndesBadgeIconPill pendingIcon;
    /**
     * A descendant found by the portable_widget_pending id, not the root view.
     */
    public final ConstraintLayout pendingContainer;

    private PortableWidgetPendingBinding(final ConstraintLayout root, final AndesTextView title, final ConstraintLayout constraintLayout, final AndesBadgeIconPill pendingIcon, final ConstraintLayout pendingContainer) {
        this.root = root;
        this.title = title;
        this.pendingIcon = pendingIcon;
        this.pendingContainer = pendingContainer;
    }

    /**
     * The order is: title lookup, root cast, icon lookup, container lookup. A view with the title
     * but of the wrong class fails at the cast with ClassCastException before the icon is checked.
     */
    public static PortableWidgetPendingBinding bind(final View view) {
        int id = WidgetResourceIds.PortableWidgetTitlePending;
        final AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            final ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = WidgetResourceIds.pending_icon;
            final AndesBadgeIconPill andesBadgeIconPill = (AndesBadgeIconPill) ViewBindings.findChildViewById(view, id);
            if (andesBadgeIconPill != null) {
                // If only the container is missing, the message names portable_widget_pending even
                // though the title and icon were found.
                id = WidgetResourceIds.portable_widget_pending;
                final ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout2 != null) {
                    return new PortableWidgetPendingBinding(constraintLayout, andesTextView, constraintLayout, andesBadgeIconPill, constraintLayout2);
                }
            }
        }
        // Reached only when a lookup returned null, and the name printed comes from the id set
        // just before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The layout is inflated with no parent, so the caller attaches getRoot() itself.
     */
    public static PortableWidgetPendingBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ResourceLayouts.portable_widget_pending_v2, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
