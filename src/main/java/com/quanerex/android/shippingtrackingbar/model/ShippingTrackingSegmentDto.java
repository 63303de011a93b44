/*
 * Acts as the abstract base for tracking bar segments, and the "type" property picks which
 * subclass is built: bar, dot or circle. It holds the shared position, color and label, and
 * defines accept for visitors plus getName for the subtype string. Parceling writes position,
 * color and label in that order; subclasses append their own fields after calling super, and their
 * Parcel constructors call super(in) first to read these three back.
 */
package com.quanerex.android.shippingtrackingbar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping;
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings;
import com.quanerex.android.commons.serialization.annotations.TypeProperty;

import java.io.Serializable;

/**
 * A model representing a shipping tracking segment.
 * <p>
 * A {@link ShippingTrackingSegmentDto} can be a {@link ShippingTrackingDotDto},
 * a {@link ShippingTrackingCircleDto} or a {@link ShippingTrackingBarDto}, chosen by its "type" property.
 */
@Model
@TypeProperty(property = "type")
@SubtypeMappings({
        // Each name is the subclass's NAME constant, which its getName also returns, so the
        // serialized type and getName always agree.
        @SubtypeMapping(value = ShippingTrackingBarDto.class, name = ShippingTrackingBarDto.NAME),
        @SubtypeMapping(value = ShippingTrackingDotDto.class, name = ShippingTrackingDotDto.NAME),
        @SubtypeMapping(value = ShippingTrackingCircleDto.class, name = ShippingTrackingCircleDto.NAME)})
public abstract class ShippingTrackingSegmentDto implements Parcelable, Serializable {

    // Boxed, so it may be null; this is why it is parceled with writeValue rather than writeInt.
    private Integer position;

    private String color;

    private String label;

    /**
     * Default constructor
     */
    public ShippingTrackingSegmentDto() {
    }

    /**
     * Accept method of the visitor pattern.
     */
    public abstract void accept(ShippingTrackingVisitor visitor);

    public String getColor() {
        return color;
    }

    public String getLabel() {
        return label;
    }

    public Integer getPosition() {
        return position;
    }

    // Returns the subtype string that is also used in the "type" mapping and in toString.
    public abstract String getName();

    public void setColor(final String color) {
        this.color = color;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setPosition(final Integer position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public String toString() {
        // getName makes the output show the concrete subtype's name, for example "bar".
        return "ShippingTrackingSegmentDto{" +
                "type='" + getName() + '\'' +
                ", position=" + position +
                ", color='" + color + '\'' +
                ", label='" + label + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the value's type along with it, so a null position survives the round
        // trip.
        dest.writeValue(this.position);
        dest.writeString(this.color);
        dest.writeString(this.label);
    }

    public ShippingTrackingSegmentDto(Parcel in) {
        // readValue must run first, mirroring writeValue, and the Integer class loader lets the
        // boxed value be rebuilt.
        this.position = (Integer) in.readValue(Integer.class.getClassLoader());
        this.color = in.readString();
        this.label = in.readString();
    }
}
