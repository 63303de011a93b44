/*
 * Binds the simple row layout's views to final fields. bind finds the profile image container,
 * placeholder, thumbnail, subtitle, title and switch-account button by id, and only then casts the
 * given view to ConstraintLayout as the root. inflate creates the layout with no parent and passes
 * it to bind. The title and subtitle are found through the same resource ids that
 * PortableWidgetHeaderBinding uses.
 */
package com.quanerex.android.portable_widget.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.portable_widget.widget.ResourceLayouts;
import com.quanerex.android.portable_widget.widget.WidgetResourceIds;

public final class PortableWidgetSimpleRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView profileImagePlaceholder;
    public final AndesThumbnail profileImage;
    public final AndesTextView subtitle;
    public final AndesTextView title;
    public final ImageView switchAccountButton;
    public final ConstraintLayout profileImageContainer;

    private PortableWidgetSimpleRowBinding(final ConstraintLayout root, final ConstraintLayout constraintLayout, final ImageView profileImagePlaceholder, final AndesThumbnail profileImage, final AndesTextView subtitle, final AndesTextView title, final ImageView switchAccountButton, final ConstraintLayout profileImageContainer) {
        this.root = root;
        this.profileImagePlaceholder = profileImagePlaceholder;
        this.profileImage = profileImage;
        this.subtitle = subtitle;
        this.title = title;
        this.switchAccountButton = switchAccountButton;
        this.profileImageContainer = profileImageContainer;
    }

    /**
     * Six lookups run in a fixed order, and the first one that returns null ends the chain. The
     * exception names the id held at that moment. Example: if every child but the switch-account
     * button is present, the message names PortableWidgetSwitchAccountButton.
     */
    public static PortableWidgetSimpleRowBinding bind(final View view) {
        int id = WidgetResourceIds.PortableWidgetHeaderProfileImageContainerV2;
        final ConstraintLayout profileImageContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (profileImageContainer != null) {
            id = WidgetResourceIds.PortableWidgetHeaderProfileImagePlaceHolderV2;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = WidgetResourceIds.PortableWidgetHeaderProfileImageV2;
                final AndesThumbnail andesThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, id);
                if (andesThumbnail != null) {
                    // These subtitle and title ids are the ones PortableWidgetHeaderBinding looks
                    // up.
                    id = WidgetResourceIds.PortableWidgetHeaderSubtitleV2;
                    final AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        id = WidgetResourceIds.PortableWidgetHeaderTitleV2;
                        final AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView2 != null) {
                            id = WidgetResourceIds.PortableWidgetSwitchAccountButton;
                            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView2 != null) {
                                // The root is cast only after all six children are found, so a
                                // root of the wrong class is reported with ClassCastException only
                                // when the layout has every child.
                                final ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                return new PortableWidgetSimpleRowBinding(constraintLayout, profileImageContainer, imageView, andesThumbnail, andesTextView, andesTextView2, imageView2, constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the failing id, and throws Resources.NotFoundException if the
        // view's resources do not contain it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflated detached from any parent, so the caller must add getRoot() to a container.
     */
    public static PortableWidgetSimpleRowBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ResourceLayouts.portable_widget_simple_row_v2, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
