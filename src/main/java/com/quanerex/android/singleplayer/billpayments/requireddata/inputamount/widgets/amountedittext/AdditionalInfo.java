/*
 * Describes one extra field a bill-payment flow asks the user to fill: its type, description,
 * default value, options, amount bounds, id, subtype and an optional length Format. Instances come
 * from JSON mapped through Gson annotations or from the full constructor, and they travel between
 * Android components as Parcelables. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and Format nests the same way. The is-methods classify the field from
 * type, subtype and amounts, and amount detection takes precedence over the literal type.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.widgets.amountedittext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class AdditionalInfo implements Parcelable {

    public static final String ACTION_CAMERA_PERMISSION = "action_camera_permission";

    public static final String ACTION_SCAN = "action_scan";

    /**
     * Used by the Parcel framework to rebuild a single instance or to allocate an array of them.
     */
    public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(Parcel source) {
            return new AdditionalInfo(source);
        }

        @Override
        public AdditionalInfo[] newArray(int size) {
            return new AdditionalInfo[size];
        }
    };

    public static final String SUBTYPE_AMOUNT = "amount";

    public static final String TYPE_LITERAL = "literal";

    public static final String TYPE_LITERAL_SCANNABLE = "literal_scannable";

    public static final String TYPE_NUMBER = "number";

    public static final String TYPE_OPTION = "option";

    /**
     * The JSON key default maps here because default is a Java keyword and can't be a field name.
     */
    @SerializedName("default")
    private String defaultValue;

    private String description;

    public String type;

    /**
     * -1 marks no suggestion; isAmountValue treats any value of 0 or more as set, so a suggestion
     * of exactly 0 still makes the field an amount.
     */
    private float suggestedAmount = -1;

    /**
     * Only a value above 0 makes isLimitedAmount true.
     */
    private float minAmount;

    private float maxAmount;

    @SerializedName("subtype")
    private String subType;

    private String[] options;

    private String id;

    private Format format;

    public AdditionalInfo() {
    }

    public AdditionalInfo(String description, String type, float suggestedAmount, float minAmount, float maxAmount,
        String[] options, String defaultValue, String id, String subType, Format format) {
        this.defaultValue = defaultValue;
        this.description = description;
        this.type = type;
        this.suggestedAmount = suggestedAmount;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.subType = subType;
        this.format = format;
        // Copying detaches the stored array from the caller's array, and a null argument becomes
        // an empty array so getOptions has something to copy.
        this.options = options == null ? new String[0] : Arrays.copyOf(options, options.length);
        this.id = id;
    }

    /**
     * Order must mirror writeToParcel: defaultValue, description, type, the suggested, min and max
     * floats, subType, options, id, then the nested Format. A shift here misassigns every later
     * field.
     */
    public AdditionalInfo(final Parcel source) {
        defaultValue = source.readString();
        description = source.readString();
        type = source.readString();
        suggestedAmount = source.readFloat();
        minAmount = source.readFloat();
        maxAmount = source.readFloat();
        subType = source.readString();
        options = source.createStringArray();
        id = source.readString();
        // Format's class loader lets the parcel find Format.CREATOR; a null written for format
        // reads back as null.
        format = source.readParcelable(Format.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDescription() {
        return description;
    }

    public Format getFormat() {
        return format;
    }

    public String getId() {
        return id;
    }

    public float getMaxAmount() {
        return maxAmount;
    }

    public float getMinAmount() {
        return minAmount;
    }

    /**
     * Returns a fresh copy so callers cannot change the stored options.
     */
    public String[] getOptions() {
        return Arrays.copyOf(options, options.length);
    }

    public float getSuggestedAmount() {
        return suggestedAmount;
    }

    public String getType() {
        return type;
    }

    /**
     * Example: suggested -1, min 5 and subtype amount give true; suggested -1 with min 0 gives
     * false; suggested 0 gives true whatever the subtype.
     */
    public boolean isAmountValue() {
        return suggestedAmount >= 0 || (isLimitedAmount() && SUBTYPE_AMOUNT.equals(subType));
    }

    public boolean isLimitedAmount() {
        return minAmount > 0;
    }

    /**
     * Type matches case-insensitively, but an amount field is never literal: type LITERAL with
     * suggested 10 returns false.
     */
    public boolean isTypeLiteral() {
        return TYPE_LITERAL.equalsIgnoreCase(type) && !isAmountValue();
    }

    public boolean isTypeNumeric() {
        return TYPE_NUMBER.equalsIgnoreCase(type);
    }

    /**
     * The option and scannable checks compare case-sensitively, unlike the literal and number
     * checks.
     */
    public boolean isTypeOption() {
        return TYPE_OPTION.equals(type);
    }

    public boolean isTypeScannable() {
        return TYPE_LITERAL_SCANNABLE.equals(type);
    }

    /**
     * subType and format are left out of this text.
     */
    @Override
    public String toString() {
        return new StringBuilder("AdditionalInfo{defaultValue='").append(defaultValue)
            .append("', description='").append(description)
            .append("', type='").append(type)
            .append("', suggestedAmount=").append(suggestedAmount)
            .append(", minAmount=").append(minAmount)
            .append(", maxAmount=").append(maxAmount)
            .append(", options=").append(Arrays.toString(options))
            .append(", id=").append(id)
            .append('}').toString();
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


    /**
     * Length bounds and a format type string for the field's value. All fields are final, and the
     * parcel form is minLength, maxLength, then type.
     */
    public static final class Format implements Parcelable {

        public static final Creator<Format> CREATOR = new Creator<Format>() {
            @Override
            public Format createFromParcel(final Parcel source) {
                return new Format(source);
            }

            @Override
            public Format[] newArray(final int size) {
                return new Format[size];
            }
        };

        public static final String FORMAT_ALPHANUMERIC = "alphanumeric";

        public static final String FORMAT_NUMERIC = "numeric";

        public final int minLength;

        public final int maxLength;

        public final String type;

        public Format(String type, int minLength, int maxLength) {
            this.minLength = minLength;
            this.maxLength = maxLength;
            this.type = type;
        }

        /**
         * Reads in the same order writeToParcel writes: both ints, then the type.
         */
        public Format(Parcel source) {
            minLength = source.readInt();
            maxLength = source.readInt();
            type = source.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeInt(minLength);
            dest.writeInt(maxLength);
            dest.writeString(type);
        }
    }
}
