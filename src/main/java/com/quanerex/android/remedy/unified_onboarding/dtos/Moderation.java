/*
 * Moderation entry holding a value string, a color for that value and an icon, all nullable
 * strings parceled in that order.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

@Model
public class Moderation implements Parcelable {

    public static final Parcelable.Creator<Moderation> CREATOR = new CreatorFactory(
            11);

    public final String value;

    public final String valueColor;

    public final String icon;

    /**
     * Reads value, valueColor and icon in the order writeToParcel writes them; both methods must
     * change together.
     */
    public Moderation(Parcel in) {
        value = in.readString();
        valueColor = in.readString();
        icon = in.readString();
    }

    @Override
    public String toString() {
        return "ReviewItem{" +
                "value='" + value + '\'' +
                ", value_color='" + valueColor + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }


    /**
     * null strings are written with a marker, so they read back as null rather than as empty text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(valueColor);
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
