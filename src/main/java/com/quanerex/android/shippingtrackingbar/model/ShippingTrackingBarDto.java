/*
 * Models a bar segment of the shipping tracking bar, which carries a length and draws itself as a
 * separator view when visited by a SegmentRenderer. accept creates the view and stores it in the
 * renderer's shared holder. It then inserts the view at the front of the renderer's container and
 * calls render with this segment. The length is parceled after the superclass fields, and the
 * Parcel constructor reads them back in the same order.
 */
package com.quanerex.android.shippingtrackingbar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.shippingtrackingbar.view.SegmentHolder;
import com.quanerex.android.shippingtrackingbar.view.SegmentRenderer;
import com.quanerex.android.shippingtrackingbar.view.ShippingTrackingSeparator;

import java.io.Serializable;

/**
 * A model representing a Bar segment.
 */
@Model
@SuppressWarnings("PMD.DataClass")
public class ShippingTrackingBarDto extends ShippingTrackingSegmentDto implements Parcelable, Serializable {

    /**
     * Rebuilds bars through the Parcel constructor, so that constructor's read order must mirror
     * writeToParcel.
     */
    public static final Creator<ShippingTrackingBarDto> CREATOR = new Creator<ShippingTrackingBarDto>() {
        @Override
        public ShippingTrackingBarDto createFromParcel(Parcel in) {
            return new ShippingTrackingBarDto(in);
        }

        @Override
        public ShippingTrackingBarDto[] newArray(int size) {
            return new ShippingTrackingBarDto[size];
        }
    };

    static final String NAME = "bar";

    private Integer length;

    /**
     * Default constructor
     */
    public ShippingTrackingBarDto() {
        super();
    }

    @Override
    public void accept(final ShippingTrackingVisitor visitor) {
        // The visitor must be a SegmentRenderer, because any other visitor makes this cast throw;
        // nothing is drawn when the renderer has no container.
        final SegmentRenderer renderer = (SegmentRenderer) visitor;
        if (renderer.getContainer() != null) {
            final ShippingTrackingSeparator separator = new ShippingTrackingSeparator(renderer.getContainerContext());
            final SegmentHolder holder = renderer.holder;
            holder.node = separator;
            // Bars go before the nodes already added
            renderer.getContainer().addView(holder.node, 0);
            renderer.render(this);
        }
    }

    public Integer getLength() {
        return length;
    }

    @Override
    public String getName() {
        return NAME;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    @Override
    public String toString() {
        return "ShippingTrackingBarDto{" +
                "length=" + length +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // length is unboxed to an int here, so it needs a value before the object is parceled.
        dest.writeInt(this.length);
    }

    public ShippingTrackingBarDto(Parcel in) {
        super(in);
        this.length = in.readInt();
    }
}
