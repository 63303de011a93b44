/*
 * Binds a segment layout by finding an ImageView and an AndesTextView under the given root and
 * keeping them together with the uncast root. A missing child raises a NullPointerException that
 * names its id.
 */
package com.quanerex.android.andesui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class SegmentBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Resolved from Id.iconLeftSegment, so the field name and the resource id differ.
     */
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final View rootView;

    @NonNull
    public final AndesTextView textSegment;

    private SegmentBinding(@NonNull final View rootView, @NonNull final ImageView leftIcon, @NonNull final AndesTextView textSegment) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.textSegment = textSegment;
    }

    @NonNull
    public static SegmentBinding bind(@NonNull View rootView) {
        // The icon is checked first, so when both children are missing the message names
        // Id.iconLeftSegment, not the text.
        int id = Id.iconLeftSegment;
        final ImageView iconleftSegment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (iconleftSegment != null) {
            id = Id.textSegment;
            final AndesTextView textSegment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textSegment != null) {
                return new SegmentBinding(rootView, iconleftSegment, textSegment);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
