/*
 * Holds a PIN validation value, a fallback flag and six hex strings taken from TLV data, and makes
 * them Parcelable so Android components can pass them around. The public constructor parses the
 * TLV once through validateTags. The Parcel constructor and writeToParcel must handle the fields
 * in the same order. equals and hashCode both cover all eight fields and treat nulls the same way,
 * so they stay consistent.
 */
package com.mercadopago.payment.flow.core.vo.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.mercadopago.point.pos.tlv.TlvParser;
import com.mercadopago.point.pos.utils.HexUtils;

import org.apache.commons.lang3.StringUtils;

public class TransactionData implements Parcelable {

    private String pinValidation;
    private boolean isFallback;

    /**
     * Each tag field stays null when the TLV is null or empty, or when its tag is not found.
     * Otherwise it holds HexUtils.toHexString of the value that findTag returned.
     */
    private String tag9f34;
    private String tag9f33;
    private String tag9b;
    private String tag95;
    private String tag8e;
    private String tag9f06;

    public TransactionData(final String pinValidation,
                           final boolean isFallback,
                           final String tlv) {
        this.pinValidation = pinValidation;
        this.isFallback = isFallback;
        // Runs after the two plain fields are set and writes only the six tag fields.
        validateTags(tlv);
    }

    // Extracts the EMV tags present in the TLV data and stores them converted
    private void validateTags(final String tlv) {
        // StringUtils.isEmpty is true for both null and "". Either case skips the parser and
        // leaves every tag null. The cast only selects the CharSequence overload.
        if (!StringUtils.isEmpty((CharSequence) tlv)) {
            // findTag is called twice per tag: once to test for null and once to convert. When it
            // returns null, the field keeps its default null.
            if (TlvParser.getInstance().findTag(tlv, "9F34") != null) {
                tag9f34 = HexUtils.toHexString(TlvParser.getInstance().findTag(tlv, "9F34"));
            }
            if (TlvParser.getInstance().findTag(tlv, "9F33") != null) {
                tag9f33 = HexUtils.toHexString(TlvParser.getInstance().findTag(tlv, "9F33"));
            }
            if (TlvParser.getInstance().findTag(tlv, "9B") != null) {
                tag9b = HexUtils.toHexString(TlvParser.getInstance().findTag(tlv, "9B"));
            }
            if (TlvParser.getInstance().findTag(tlv, "95") != null) {
                tag95 = HexUtils.toHexString(TlvParser.getInstance().findTag(tlv, "95"));
            }
            if (TlvParser.getInstance().findTag(tlv, "8E") != null) {
                tag8e = HexUtils.toHexString(TlvParser.getInstance().findTag(tlv, "8E"));
            }
            if (TlvParser.getInstance().findTag(tlv, "9F06") != null) {
                tag9f06 = HexUtils.toHexString(TlvParser.getInstance().findTag(tlv, "9F06"));
            }
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: one string, one byte, then six strings.
     * Changing the order on one side only would shift values into the wrong fields.
     */
    protected TransactionData(Parcel in) {
        pinValidation = in.readString();
        // writeToParcel writes 1 for true and 0 for false, and any nonzero byte reads back as
        // true.
        isFallback = in.readByte() != 0;

        tag9f34 = in.readString();
        tag9f33 = in.readString();
        tag9b = in.readString();
        tag95 = in.readString();
        tag8e = in.readString();
        tag9f06 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pinValidation);
        dest.writeByte((byte) (isFallback ? 1 : 0));

        dest.writeString(tag9f34);
        dest.writeString(tag9f33);
        dest.writeString(tag9b);
        dest.writeString(tag95);
        dest.writeString(tag8e);
        dest.writeString(tag9f06);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<TransactionData> CREATOR = new Creator<TransactionData>() {
        @Override
        public TransactionData createFromParcel(Parcel in) {
            return new TransactionData(in);
        }

        @Override
        public TransactionData[] newArray(int size) {
            return new TransactionData[size];
        }
    };

    @Override
    public String toString() {
        return "transaction_data {" +
                "pin_validation =" + pinValidation +
                "is_fallback =" + isFallback +
                "tag_9f34 =" + tag9f34 +
                "tag_9f33 =" + tag9f33 +
                "tag_9b =" + tag9b +
                "tag_95 =" + tag95 +
                "tag_8e =" + tag8e +
                "tag_9f06 =" + tag9f06;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final TransactionData that = (TransactionData) o;

        // Each string comparison counts two nulls as equal and a null against a non-null as
        // different.
        if (pinValidation != null ? !pinValidation.equals(that.pinValidation) : that.pinValidation != null) {
            return false;
        }
        if (isFallback != that.isFallback) {
            return false;
        }
        if (tag9f34 != null ? !tag9f34.equals(that.tag9f34) : that.tag9f34 != null) {
            return false;
        }
        if (tag9f33 != null ? !tag9f33.equals(that.tag9f33) : that.tag9f33 != null) {
            return false;
        }
        if (tag9b != null ? !tag9b.equals(that.tag9b) : that.tag9b != null) {
            return false;
        }
        if (tag95 != null ? !tag95.equals(that.tag95) : that.tag95 != null) {
            return false;
        }
        if (tag8e != null ? !tag8e.equals(that.tag8e) : that.tag8e != null) {
            return false;
        }
        return tag9f06 != null ? tag9f06.equals(that.tag9f06) : that.tag9f06 == null;

    }

    @Override
    public int hashCode() {
        int result = pinValidation != null ? pinValidation.hashCode() : 0;
        // The boolean adds 1 or 0 before the next multiply by 31. For example, with every string
        // null and isFallback true, result goes 0, then 1, then is multiplied by 31 six times with
        // nothing added, ending at 887503681.
        result = 31 * result + (isFallback ? 1 : 0);
        result = 31 * result + (tag9f34 != null ? tag9f34.hashCode() : 0);
        result = 31 * result + (tag9f33 != null ? tag9f33.hashCode() : 0);
        result = 31 * result + (tag9b != null ? tag9b.hashCode() : 0);
        result = 31 * result + (tag95 != null ? tag95.hashCode() : 0);
        result = 31 * result + (tag8e != null ? tag8e.hashCode() : 0);
        result = 31 * result + (tag9f06 != null ? tag9f06.hashCode() : 0);
        return result;
    }
}
