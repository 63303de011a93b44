/*
 * Parameter block for a validation engine, moved through a Parcel field by field. It holds a
 * pattern, nested components, an integer value, and three strings named dimension, comparison and
 * ratio. Reads and writes use the same order: pattern, components, value, dimension, comparison,
 * ratio. Any new field has to go into the same position on both sides.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

import java.util.List;

@Model
public class Data implements Parcelable {

    public static final Parcelable.Creator<Data> CREATOR = new CreatorFactory(7);

    public final String pattern;

    public final List<Component> components;

    /**
     * A primitive int, so unlike the other fields it has no null or absent state, and it
     * round-trips as whatever number was stored.
     */
    public final int value;

    public final String dimension;

    public final String comparison;

    public final String ratio;

    public Data(Parcel in) {
        pattern = in.readString();
        // createTypedArrayList pairs with writeTypedList below and returns null when a null list
        // was written.
        components = in.createTypedArrayList(Component.CREATOR);
        value = in.readInt();
        dimension = in.readString();
        comparison = in.readString();
        ratio = in.readString();
    }

    @Override
    public String toString() {
        return "Validation{" +
                "pattern='" + pattern + '\'' +
                ", components='" + components + '\'' +
                ", value='" + value + '\'' +
                ", dimension='" + dimension + '\'' +
                ", comparison='" + comparison + '\'' +
                ", ratio='" + ratio + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pattern);
        // Each nested Component is written through its own writeToParcel, so a change to
        // Component's layout changes this parcel too.
        dest.writeTypedList(components);
        dest.writeInt(value);
        dest.writeString(dimension);
        dest.writeString(comparison);
        dest.writeString(ratio);
    }

    /**
     * Keeps the components list by reference; the remaining fields are strings and an int.
     */
    public Data(final String pattern, final List<Component> components, final int value,
            final String dimension, final String comparison, final String ratio) {
        this.pattern = pattern;
        this.components = components;
        this.value = value;
        this.dimension = dimension;
        this.comparison = comparison;
        this.ratio = ratio;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
