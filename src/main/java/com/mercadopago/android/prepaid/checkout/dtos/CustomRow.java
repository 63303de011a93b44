/*
 * Describes one extra row shown on the result screen: text, icon, badge, button, analytics map and
 * a placement value. The row is parceled as part of CongratsNode through CREATOR. Its Parcel
 * constructor reads the fields in the same order writeToParcel writes them.
 */
package com.mercadopago.android.prepaid.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.mercadopago.android.prepaid.common.dto.Button;

import java.util.HashMap;
import java.util.Map;

public class CustomRow implements Parcelable
{
    @Override
    public int describeContents()
    {
        return 0;
    }

    private final String accessibility;

    /**
     * Written with writeMap, so its values must be types that Parcel can write.
     */
    private final Map<String, Object> analyticsData;

    private final String cardTitle;

    private final String iconUrl;

    private final String iconName;

    private final String title;

    private final String description;

    private final String textBadge;

    private final Button button;

    /**
     * Must not be null when parceling, since writeToParcel calls name() on it.
     */
    private final Position position;

    public CustomRow(final String accessibility, final Map<String, Object> analyticsData, final String cardTitle, final String iconUrl, final String iconName, final String title,
                     final String description, final String textBadge, final Button button, final Position position)
    {
        this.accessibility = accessibility;
        this.analyticsData = analyticsData;
        this.cardTitle = cardTitle;
        this.iconUrl = iconUrl;
        this.iconName = iconName;
        this.title = title;
        this.description = description;
        this.textBadge = textBadge;
        this.button = button;
        this.position = position;
    }

    public String getAccessibility()
    {
        return accessibility;
    }

    public Map<String, Object> getAnalyticsData()
    {
        return analyticsData;
    }

    public Button getButton()
    {
        return button;
    }

    public String getCardTitle()
    {
        return cardTitle;
    }

    public String getDescription()
    {
        return description;
    }

    public String getIconName()
    {
        return iconName;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }

    public Position getPosition()
    {
        return position;
    }

    public String getTextBadge()
    {
        return textBadge;
    }

    public String getTitle()
    {
        return title;
    }

    @Override
    public String toString()
    {
        // Prints the text, position and button fields; the analytics map is left out of the text.
        return "CongratsCustomRow{" +
                "accessibility=" + accessibility +
                ", cardTitle=" + cardTitle +
                ", iconUrl=" + iconUrl +
                ", iconName=" + iconName +
                ", title=" + title +
                ", description=" + description +
                ", textBadge=" + textBadge +
                ", position=" + position +
                ", button=" + button +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        dest.writeString(this.accessibility);
        // A generic map carries its value types with it, so the reading side needs a class loader
        // able to find them.
        dest.writeMap(this.analyticsData);
        dest.writeString(this.cardTitle);
        dest.writeString(this.iconUrl);
        dest.writeString(this.iconName);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.textBadge);
        dest.writeParcelable(this.button, flags);
        // Sends the constant's name rather than its ordinal, so reordering the Position constants
        // does not change what an existing name reads back as.
        dest.writeString(this.position.name());
    }

    public CustomRow(Parcel in)
    {
        // The thread context loader is used both for the map values and for the button's
        // Parcelable class.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        this.accessibility = in.readString();
        // readMap fills an existing map, so an empty HashMap is created first.
        this.analyticsData = new HashMap<>();
        in.readMap(this.analyticsData, loader);
        this.cardTitle = in.readString();
        this.iconUrl = in.readString();
        this.iconName = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.textBadge = in.readString();
        this.button = in.readParcelable(loader);
        // valueOf throws IllegalArgumentException if the name does not match any constant, and
        // NullPointerException if a null string was read.
        this.position = Position.valueOf(in.readString());
    }

    public static final Creator<CustomRow> CREATOR = new Creator<CustomRow>()
    {
        @Override
        public CustomRow createFromParcel(Parcel in)
        {
            return new CustomRow(in);
        }

        @Override
        public CustomRow[] newArray(int size)
        {
            return new CustomRow[size];
        }
    };

    /**
     * Placement values for a row; they are stored in a Parcel by name, so renaming a constant
     * breaks reading rows written under the old name.
     */
    public enum Position
    {
        IMPORTANT, TOP, BOTTOM
    }
}
