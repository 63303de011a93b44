/*
 * Parcelable rejection message with a title, a detail and a type, all strings. It offers getters
 * only and compares by value.
 */
package com.mercadopago.payment.flow.core.vo.payments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Object that represents a message with information about a rejection.
 */
public class CapRejectedMessage implements Parcelable {

    private String title;
    private String detail;
    private String type;

    /**
     * Leaves all three fields null.
     */
    public CapRejectedMessage() {
    }

    /**
     * This constructor is private, so it is reachable only through CREATOR. It reads title, detail
     * and type in the order writeToParcel writes them.
     */
    private CapRejectedMessage(final Parcel in) {
        this.title = in.readString();
        this.detail = in.readString();
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.title);
        dest.writeString(this.detail);
        dest.writeString(this.type);
    }

    /**
     * Get values:
     */
    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        // Because getClass() is compared, subclasses never count as equal.
        if (o == null || getClass() != o.getClass()) { return false; }
        final CapRejectedMessage that = (CapRejectedMessage) o;
        // Each field is compared null-safely, and the first mismatch returns false.
        if (title != null ? !title.equals(that.title) : that.title != null) { return false; }
        if (detail != null ? !detail.equals(that.detail) : that.detail != null) { return false; }
        return type != null ? type.equals(that.type) : that.type == null;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. For example, with only type set: result is 0, then 31*0+0 = 0,
        // then 31*0+type.hashCode(), which gives just type's hash.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (detail != null ? detail.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes.
        return "CapRejectedMessage{" +
               "title='" + title + '\'' +
               ", detail='" + detail + '\'' +
               ", type='" + type + '\'' +
               '}';
    }

    /**
     * Android uses CREATOR to rebuild messages from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<CapRejectedMessage> CREATOR =
            new Parcelable.Creator<CapRejectedMessage>() {
                @Override
                public CapRejectedMessage createFromParcel(final Parcel source) {
                    return new CapRejectedMessage(source);
                }

                @Override
                public CapRejectedMessage[] newArray(final int size) {
                    return new CapRejectedMessage[size];
                }
            };
}
