/*
 * Binds the header layout's config button, badge image, subtitle, title and double avatar to final
 * fields. inflate builds the layout with no parent and passes it to bind. bind throws on the first
 * of these views that is missing. The root must be a ConstraintLayout, and root and container both
 * hold that view.
 */
package com.quanerex.android.portable_widget.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.portable_widget.ui.components.double_avatar.DoubleAvatarView;
import com.quanerex.android.portable_widget.widget.ResourceLayouts;
import com.quanerex.android.portable_widget.widget.WidgetResourceIds;

public final class PortableWidgetHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView buttonConfig;
    public final ImageView imageBadge;
    public final AndesTextView subtitle;
    public final AndesTextView title;
    public final ConstraintLayout container;
    public final DoubleAvatarView doubleAvatar;

    private PortableWidgetHeaderBinding(final ConstraintLayout root, final ImageView buttonConfig, final ImageView imageBadge, final AndesTextView subtitle, final AndesTextView title, final ConstraintLayout container, final DoubleAvatarView doubleAvatar) {
        this.root = root;
        this.buttonConfig = buttonConfig;
        this.imageBadge = imageBadge;
        this.subtitle = subtitle;
        this.title = title;
        this.container = container;
        this.doubleAvatar = doubleAvatar;
    }

    /**
     * The lookups run in a fixed order and stop at the first null. id always holds the resource
     * being looked up, so the exception names it. Example: if the button, badge and subtitle are
     * found but the title is not, id is PortableWidgetHeaderTitleV2 when the throw is reached.
     */
    public static PortableWidgetHeaderBinding bind(final View view) {
        int id = WidgetResourceIds.PortableWidgetHeaderButtonConfigV2;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = WidgetResourceIds.PortableWidgetHeaderImageBadgeV2;
            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = WidgetResourceIds.PortableWidgetHeaderSubtitleV2;
                final AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = WidgetResourceIds.PortableWidgetHeaderTitleV2;
                    final AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView2 != null) {
                        // The cast comes after four lookups, so a root that is not a
                        // ConstraintLayout fails here with ClassCastException, not with the
                        // missing-view message.
                        final ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        // The double avatar is the last requirement, and bind throws naming
                        // double_avatar_view if it alone is absent.
                        id = WidgetResourceIds.double_avatar_view;
                        final DoubleAvatarView doubleAvatarView = (DoubleAvatarView) ViewBindings.findChildViewById(view, id);
                        if (doubleAvatarView != null) {
                            // The cast root fills both the root and the container fields.
                            return new PortableWidgetHeaderBinding(constraintLayout, imageView, imageView2, andesTextView, andesTextView2, constraintLayout, doubleAvatarView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the failed lookup into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Detached inflation: the caller must attach getRoot() to a parent.
     */
    public static PortableWidgetHeaderBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ResourceLayouts.portable_widget_view_header_v2, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
