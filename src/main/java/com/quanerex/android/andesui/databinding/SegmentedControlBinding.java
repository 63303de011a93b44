/*
 * Builds the segmented control's view holder. inflate creates the layout detached, and bind
 * resolves a segment container, a ThumbView and a thumb container by id. The RelativeLayout cast
 * is applied only in the constructor call, after all three lookups succeed. A missing child is
 * therefore reported by the NullPointerException before the root's type is ever checked.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.segmentedcontrol.utils.ThumbView;

public final class SegmentedControlBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout segmentContainer;

    @NonNull
    public final ThumbView thumb;

    @NonNull
    public final LinearLayout thumbContainer;

    /**
     * Typed RelativeLayout, so bind requires the layout's top view to be one; any other type gives
     * ClassCastException when the holder is built.
     */
    @NonNull
    public final RelativeLayout rootView;

    private SegmentedControlBinding(@NonNull final RelativeLayout rootView, @NonNull final LinearLayout segmentContainer, @NonNull final ThumbView thumb, @NonNull final LinearLayout thumbContainer) {
        this.rootView = rootView;
        this.segmentContainer = segmentContainer;
        this.thumb = thumb;
        this.thumbContainer = thumbContainer;
    }

    @NonNull
    public static SegmentedControlBinding bind(@NonNull View rootView) {
        int id =Id.segment_container;
        final LinearLayout segmentContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (segmentContainer != null) {
            id =Id.segmented_control_thumb;
            final ThumbView segmentedControlThumb = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (segmentedControlThumb != null) {
                id =Id.thumb_container;
                final LinearLayout thumbContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (thumbContainer != null) {
                    // The cast happens here rather than before the lookups, so a wrong root type
                    // surfaces only once every child has been found.
                    return new SegmentedControlBinding((RelativeLayout) rootView, segmentContainer, segmentedControlThumb, thumbContainer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SegmentedControlBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent and attachToRoot false return the detached top view, whose type must then
        // suit the cast in bind.
        final View root = inflater.inflate(LayoutResourceIds.andes_layout_segmented_control, null, false);
        return SegmentedControlBinding.bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
