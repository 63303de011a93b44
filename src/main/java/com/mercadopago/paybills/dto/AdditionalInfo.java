/*
 * Models one additional-information field: its kind (type and subtype), label, default value,
 * amount bounds, a list of options and an optional length Format. The is* predicates classify the
 * field from the type strings and the amount values. The class is read from JSON through Gson
 * names and carried between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, and Format is nested inside as its own Parcelable.
 */
package com.mercadopago.paybills.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class AdditionalInfo implements Parcelable {

    public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(final Parcel in) {
            return new AdditionalInfo(in);
        }

        @Override
        public AdditionalInfo[] newArray(final int size) {
            return new AdditionalInfo[size];
        }
    };
    public String type;
    /**
     * The JSON key is "default", which is a Java keyword, hence the renamed field.
     */
    @SerializedName("default")
    private String defaultValue;
    private String id;
    private String description;
    /**
     * A value of -1 means no suggested amount. isAmountValue treats any value of 0 or more as set,
     * so a suggestion of 0 still counts. The no-arg constructor keeps this -1 when the JSON lacks
     * the key.
     */
    private float suggestedAmount = -1.f;
    private float minAmount;
    private float maxAmount;
    private Format format;
    private String[] options;
    @SerializedName("subtype")
    private String subType;

    public AdditionalInfo() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later field.
     */
    protected AdditionalInfo(final Parcel in) {
        defaultValue = in.readString();
        description = in.readString();
        type = in.readString();
        suggestedAmount = in.readFloat();
        minAmount = in.readFloat();
        maxAmount = in.readFloat();
        subType = in.readString();
        options = in.createStringArray();
        id = in.readString();
        format = in.readParcelable(Format.class.getClassLoader());
    }

    public AdditionalInfo(final String description, final String type, final float suggestedAmount, final float min,
        final float max, final String[] options,
        final String defaultValue, final String id, final String subType, final Format format) {
        this.defaultValue = defaultValue;
        this.description = description;
        this.type = type;
        this.suggestedAmount = suggestedAmount;
        minAmount = min;
        maxAmount = max;
        this.subType = subType;
        this.format = format;
        // Copies the caller's array and turns null into an empty array, so options is never null
        // for instances built through this constructor.
        this.options = options == null ? new String[0] : Arrays.copyOf(options, options.length);
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(defaultValue);
        dest.writeString(description);
        dest.writeString(type);
        dest.writeFloat(suggestedAmount);
        dest.writeFloat(minAmount);
        dest.writeFloat(maxAmount);
        dest.writeString(subType);
        dest.writeStringArray(options);
        dest.writeString(id);
        dest.writeParcelable(format, flags);
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public float getSuggestedAmount() {
        return suggestedAmount;
    }

    public float getMinAmount() {
        return minAmount;
    }

    public float getMaxAmount() {
        return maxAmount;
    }

    public Format getFormat() {
        return format;
    }

    public String[] getOptions() {
        // Returns a copy, so callers cannot change the stored array.
        return Arrays.copyOf(options, options.length);
    }

    /**
     * Case-insensitive match that excludes amounts; for example type "LITERAL" with
     * suggestedAmount 5 is not literal, because isAmountValue is true.
     */
    public boolean isTypeLiteral() {
        return "literal".equalsIgnoreCase(type) && !isAmountValue();
    }

    public boolean isTypeNumeric() {
        return "number".equalsIgnoreCase(type);
    }

    /**
     * True when a suggestion is set (0 or more), or when minAmount is above 0 and subtype is
     * exactly "amount". For example suggestedAmount -1, minAmount 10 and subtype "amount" gives
     * true, while minAmount 0 with the same subtype gives false.
     */
    public boolean isAmountValue() {
        return suggestedAmount >= 0 || (isLimitedAmount() && "amount".equals(subType));
    }

    public boolean isLimitedAmount() {
        return minAmount > 0;
    }

    /**
     * Unlike isTypeLiteral and isTypeNumeric, this check and isTypeScannable compare
     * case-sensitively.
     */
    public boolean isTypeOption() {
        return "option".equals(type);
    }

    public boolean isTypeScannable() {
        return "literal_scannable".equals(type);
    }

    @Override
    public String toString() {
        return "AdditionalInfo{" +
            "defaultValue='" + defaultValue + '\'' +
            ", description='" + description + '\'' +
            ", type='" + type + '\'' +
            ", suggestedAmount=" + suggestedAmount +
            ", minAmount=" + minAmount +
            ", maxAmount=" + maxAmount +
            ", options=" + Arrays.toString(options) +
            ", id=" + id +
            '}';
    }

    /**
     * Length bounds and a format type for the field's input; the only constructor declared here
     * reads from a Parcel.
     */
    public static final class Format implements Parcelable {

        public static final Parcelable.Creator<Format> CREATOR = new Creator<Format>() {
            @Override
            public Format createFromParcel(final Parcel source) {
                return new Format(source);
            }

            @Override
            public Format[] newArray(final int size) {
                return new Format[size];
            }
        };
        public final int minLength;
        public final int maxLength;
        public final String type;

        /**
         * Reads in the same order writeToParcel writes: minLength, then maxLength, then type.
         */
        protected Format(final Parcel in) {
            this.minLength = in.readInt();
            this.maxLength = in.readInt();
            this.type = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeInt(this.minLength);
            dest.writeInt(this.maxLength);
            dest.writeString(this.type);
        }
    }
}
