/*
 * Carries an API error body's message, error code, HTTP status and causes, and moves them through
 * a Parcel. setCause copies the cause array on the way in and getCause copies it on the way out,
 * so the object never shares it with callers. writeToParcel writes message, error, status and
 * causes in that order, and the private constructor reached through CREATOR reads them back in the
 * same order.
 */
package com.mercadopago.payment.flow.fcu.core.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * The body of an API error: message, error code, HTTP status and causes, as
 * ErrorMessageDeserializer reads it.
 */
public class ErrorMessage implements Parcelable {

    private static final int MAGIC_NUMBER = 31;

    private String message;
    private String error;
    /**
     * Boxed so that an absent status stays null. The int constructor boxes its argument, so
     * objects built there always have a status.
     */
    private Integer status;
    private Cause[] cause;

    /**
     * Leaves every field null; the deserializer sets the keys the body has.
     */
    public ErrorMessage() {
    }

    public ErrorMessage(final String message, final String error, final int status, final Cause[] cause) {
        this.message = message;
        this.error = error;
        this.status = status;
        // Goes through setCause so the object never shares the caller's array and never holds null
        // causes when built this way.
        setCause(cause);
    }

    private ErrorMessage(final Parcel in) {
        message = in.readString();
        error = in.readString();
        // Pairs with writeSerializable; the cast is needed because readSerializable returns a
        // Serializable. A null status reads back as null.
        status = (Integer) in.readSerializable();
        // Reads null when writeToParcel was given a null array, so an object from the no-argument
        // constructor keeps null causes after a round trip. An object given an empty array keeps
        // it empty.
        cause = in.createTypedArray(Cause.CREATOR);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public String getError() {
        return error;
    }

    public void setError(final String error) {
        this.error = error;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    /**
     * The causes, or null when the body had none and setCause was never called.
     */
    public Cause[] getCause() {
        return cause == null ? null : Arrays.copyOf(cause, cause.length);
    }

    /**
     * A null array is kept as an empty one.
     */
    public void setCause(final Cause[] cause) {
        if (cause == null) {
            this.cause = new Cause[0];
        } else {
            this.cause = Arrays.copyOf(cause, cause.length);
        }
    }

    /**
     * True when the body carried none of the keys: no message, error, status or cause.
     */
    public boolean isEmpty() {
        // An empty cause array counts as no causes, so new ErrorMessage() and an object after
        // setCause(null) are both empty.
        return message == null && error == null && status == null && (cause == null || cause.length == 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(message);
        dest.writeString(error);
        dest.writeSerializable(status);
        dest.writeTypedArray(cause, 0);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !getClass().equals(o.getClass())) {
            return false;
        }
        final ErrorMessage that = (ErrorMessage) o;
        if (message == null ? that.message != null : !message.equals(that.message)) {
            return false;
        }
        if (error == null ? that.error != null : !error.equals(that.error)) {
            return false;
        }
        if (status == null ? that.status != null : !status.equals(that.status)) {
            return false;
        }
        // Arrays.equals treats a null array and an empty one as different. Two bodies that are
        // both isEmpty can therefore be unequal, such as new ErrorMessage() against one after
        // setCause(null).
        return Arrays.equals(cause, that.cause);
    }

    @Override
    public int hashCode() {
        int result = message == null ? 0 : message.hashCode();
        result = MAGIC_NUMBER * result + (error == null ? 0 : error.hashCode());
        result = MAGIC_NUMBER * result + (status == null ? 0 : status.hashCode());
        // Arrays.hashCode gives 0 for a null array and 1 for an empty one, which matches the split
        // in equals.
        result = MAGIC_NUMBER * result + Arrays.hashCode(cause);
        return result;
    }

    @Override
    public String toString() {
        return "ErrorMessage{message='" + message + "', error='" + error + "', status=" + status
            + ", cause=" + Arrays.toString(cause) + "}";
    }

    public static final Creator<ErrorMessage> CREATOR = new Creator<ErrorMessage>() {
        @Override
        public ErrorMessage createFromParcel(final Parcel in) {
            return new ErrorMessage(in);
        }

        @Override
        public ErrorMessage[] newArray(final int size) {
            return new ErrorMessage[size];
        }
    };
}
