/*
 * Text-styling model holding the text, colour, font size, maximum lines and accessibility text,
 * filled through setters and parceled field by field in the same order on both sides.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class BuyerQrText implements Parcelable, Serializable {

    private static final long serialVersionUID = 2084108710924133400L;

    private String text;

    private String color;

    private Integer fontSize;

    private Integer maxLines;

    private String accessibilityText;

    public BuyerQrText() {
    }

    public String getAccessibilityText() {
        return accessibilityText;
    }

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public Integer getMaxLines() {
        return maxLines;
    }

    public void setAccessibilityText(final String accessibilityText) {
        this.accessibilityText = accessibilityText;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public void setColor(final String color) {
        this.color = color;
    }

    public void setFontSize(final Integer fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * Takes a primitive int, so maxLines cannot be set back to null through this setter.
     */
    public void setMaxLines(final int maxLines) {
        this.maxLines = maxLines;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.text);
        dest.writeString(this.color);
        // writeInt unboxes fontSize and maxLines, so both must be non-null before parceling or a
        // NullPointerException is thrown; after a round trip both are always non-null.
        dest.writeInt(this.fontSize);
        dest.writeInt(this.maxLines);
        dest.writeString(this.accessibilityText);
    }

    /**
     * Reads text, colour, font size, max lines and accessibility text in the order writeToParcel
     * wrote them.
     */
    public BuyerQrText(final Parcel in) {
        this.text = in.readString();
        this.color = in.readString();
        this.fontSize = in.readInt();
        this.maxLines = in.readInt();
        this.accessibilityText = in.readString();
    }

    public static final Creator<BuyerQrText> CREATOR = new Creator<BuyerQrText>() {
        @Override
        public BuyerQrText createFromParcel(final Parcel source) {
            return new BuyerQrText(source);
        }

        @Override
        public BuyerQrText[] newArray(final int size) {
            return new BuyerQrText[size];
        }
    };
}
