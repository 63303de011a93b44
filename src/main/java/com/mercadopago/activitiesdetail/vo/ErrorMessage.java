/*
 * An error payload made of a message, an error string, an optional status and an array of Cause
 * values, which can be sent through a Parcel and compared by value. The full constructor and
 * setCause both copy the incoming array and turn null into an empty array. The no-argument
 * constructor leaves every field null until the setters fill them in. equals and hashCode cover
 * all four fields and compare the causes element by element.
 */
package com.mercadopago.activitiesdetail.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Arrays;

@Model
public class ErrorMessage implements Parcelable {

    private static final int MAGIC_NUMBER = 31;

    private String message;
    private String error;
    /**
     * status is boxed so that a missing status can be null. It is parcelled with writeSerializable
     * for the same reason, since writeInt takes a primitive int.
     */
    private Integer status;
    private Cause[] cause;

    public ErrorMessage() {
    }

    public ErrorMessage(final String message, final String error, final int status, final Cause[] cause) {
        this.message = message;
        this.error = error;
        this.status = status;

        if (cause == null) {
            this.cause = new Cause[0];
        } else {
            // Copying keeps later changes to the caller's array out of this object. Only the array
            // is copied; the Cause objects inside it are shared.
            this.cause = Arrays.copyOf(cause, cause.length);
        }
    }

    private ErrorMessage(Parcel in) {
        message = in.readString();
        error = in.readString();
        // Reads back the value stored by writeSerializable, which may be null.
        status = (Integer) in.readSerializable();
        cause = in.createTypedArray(Cause.CREATOR);
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setError(final String error) {
        this.error = error;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setCause(final Cause[] cause) {
        if (cause == null) {
            this.cause = new Cause[0];
        } else {
            this.cause = Arrays.copyOf(cause, cause.length);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(error);
        dest.writeSerializable(status);
        dest.writeTypedArray(cause, 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !getClass().equals(o.getClass())) {
            return false;
        }
        ErrorMessage that = (ErrorMessage) o;
        if (message == null ? that.message != null : !message.equals(that.message)) {
            return false;
        }

        if (error == null ? that.error != null : !error.equals(that.error)) {
            return false;
        }

        if (status == null ? that.status != null : !status.equals(that.status)) {
            return false;
        }

        // A null cause and an empty cause array compare unequal here, and Arrays.hashCode below
        // gives 0 for null but 1 for an empty array.
        return Arrays.equals(cause, that.cause);
    }

    @Override
    public int hashCode() {
        int result = message == null ? 0 : message.hashCode();
        result = MAGIC_NUMBER * result + (error == null ? 0 : error.hashCode());
        result = MAGIC_NUMBER * result + (status == null ? 0 : status.hashCode());
        result = MAGIC_NUMBER * result + Arrays.hashCode(cause);
        return result;
    }

    public static final Creator<ErrorMessage> CREATOR = new Creator<ErrorMessage>() {
        @Override
        public ErrorMessage createFromParcel(Parcel in) {
            return new ErrorMessage(in);
        }

        @Override
        public ErrorMessage[] newArray(int size) {
            return new ErrorMessage[size];
        }
    };

}
