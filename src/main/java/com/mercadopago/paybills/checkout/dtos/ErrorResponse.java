/*
 * Parcelable error payload with an optional Long named original, several display strings and two
 * optional actions. The nullable Long is written as a presence byte before its value. The strings
 * and actions follow in a fixed order shared by writeToParcel and the parcel constructor, and
 * isEmpty reports whether every field is null.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorResponse implements Parcelable {

    public final Long original;
    public final String concept;
    public final String description;
    public final String title;
    public final String type;
    public final String icon;
    public final Action mainAction;
    public final Action secondaryAction;

    protected ErrorResponse(Parcel in) {
        // Byte 0 means original was null and no long follows; byte 1 means a long follows.
        if (in.readByte() == 0) {
            original = null;
        } else {
            original = in.readLong();
        }
        concept = in.readString();
        description = in.readString();
        title = in.readString();
        type = in.readString();
        icon = in.readString();
        // Action's class loader is needed to find Action.CREATOR; null actions read back as null.
        mainAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "ErrorResponse{" +
                "original=" + original +
                ", concept='" + concept + '\'' +
                ", description='" + description + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", mainAction=" + mainAction +
                ", secondaryAction=" + secondaryAction +
                '}';
    }

    public static final Creator<ErrorResponse> CREATOR = new Creator<ErrorResponse>() {
        @Override
        public ErrorResponse createFromParcel(Parcel in) {
            return new ErrorResponse(in);
        }

        @Override
        public ErrorResponse[] newArray(int size) {
            return new ErrorResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor's presence-byte read; for example, original 7 writes byte 1 and
        // then 7.
        if (original == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(original);
        }
        dest.writeString(concept);
        dest.writeString(description);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(icon);
        dest.writeParcelable(mainAction, flags);
        dest.writeParcelable(secondaryAction, flags);
    }

    /**
     * True only when all eight fields are null; any single non-null field, even an empty string,
     * makes it false. Because the parcel round-trips nulls, an empty instance stays empty after
     * parceling.
     */
    public boolean isEmpty() {
        return original == null &&
                concept == null &&
                description == null &&
                title == null &&
                type == null &&
                icon == null &&
                mainAction == null &&
                secondaryAction == null;
    }
}
