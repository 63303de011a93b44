/*
 * Models a dot segment that has no data beyond its superclass, and draws itself as a
 * ShippingTrackingDot appended to the end of a SegmentRenderer's container. accept stores the new
 * view in the renderer's shared holder before calling render, and does nothing when the renderer
 * has no container.
 */
package com.quanerex.android.shippingtrackingbar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.shippingtrackingbar.view.SegmentHolder;
import com.quanerex.android.shippingtrackingbar.view.SegmentRenderer;
import com.quanerex.android.shippingtrackingbar.view.ShippingTrackingDot;

import java.io.Serializable;

/**
 * A model representing a Dot segment.
 */
@Model
@SuppressWarnings("PMD.DataClass")
public class ShippingTrackingDotDto extends ShippingTrackingSegmentDto implements Parcelable, Serializable {

    public static final Creator<ShippingTrackingDotDto> CREATOR = new Creator<ShippingTrackingDotDto>() {
        @Override
        public ShippingTrackingDotDto createFromParcel(Parcel in) {
            return new ShippingTrackingDotDto(in);
        }

        @Override
        public ShippingTrackingDotDto[] newArray(int size) {
            return new ShippingTrackingDotDto[size];
        }
    };

    static final String NAME = "node_dot";

    /**
     * Default constructor
     */
    public ShippingTrackingDotDto() {
        super();
    }

    @Override
    public void accept(final ShippingTrackingVisitor visitor) {
        // Only a SegmentRenderer visitor is supported, because other visitors make this cast
        // throw.
        final SegmentRenderer renderer = (SegmentRenderer) visitor;
        if (renderer.getContainer() != null) {
            final ShippingTrackingDot dot = new ShippingTrackingDot(renderer.getContainerContext());
            final SegmentHolder holder = renderer.holder;
            holder.node = dot;
            // Unlike bars, which are inserted at index 0, dots are appended after the views
            // already in the container.
            renderer.getContainer().addView(holder.node);
            renderer.render(this);
        }
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String toString() {
        return "ShippingTrackingDotDto{}";
    }

    /**
     * Only superclass fields are read, since this type has no writeToParcel override that adds
     * any.
     */
    public ShippingTrackingDotDto(Parcel in) {
        super(in);
    }
}
