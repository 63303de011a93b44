/*
 * Describes a failed location request: the provider involved, a message, a GeolocationErrorId
 * cause and an optional Exception, with setters for each. Parceling carries only the provider
 * ordinal, the message and the cause ordinal, in that order, so an instance rebuilt from a Parcel
 * always has a null exception. Null provider or cause is written as -1 and read back as null.
 */
package com.quanerex.android.commons.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.location.core.model.GeolocationErrorId;
import com.quanerex.android.location.core.model.GeolocationProviders;

import unnamed.ParcelListHelper;

public class GeolocationError implements Parcelable {
    private GeolocationProviders provider;

    private String message;

    private GeolocationErrorId cause;

    private Exception exception;

    public static final Parcelable.Creator<GeolocationError> CREATOR = new Parcelable.Creator() {

        public GeolocationError createFromParcel(Parcel source)
        {
            return new GeolocationError(source);
        }


        public GeolocationError[] newArray(int size)
        {
            return new GeolocationError[size];
        }
    };

    /**
     * Delegates to the three-argument constructor, then attaches the exception.
     */
    public GeolocationError(GeolocationProviders provider, String message, GeolocationErrorId cause, Exception exception) {
        this(provider, message, cause);
        this.exception = exception;
    }

    public GeolocationError(GeolocationProviders provider, String message, GeolocationErrorId cause) {
        this.provider = provider;
        this.message = message;
        this.cause = cause;
    }

    public GeolocationError(Parcel parcel) {
        // Read in the same order as writeToParcel writes
        int providerOrdinal = parcel.readInt();
        // The ordinal indexes GeolocationProviders.values(), so the enum order must match between
        // writer and reader.
        this.provider = -1 != providerOrdinal ? GeolocationProviders.values()[providerOrdinal] : null;
        this.message = parcel.readString();
        int causeOrdinal = parcel.readInt();
        this.cause = -1 == causeOrdinal ? null : GeolocationErrorId.values()[causeOrdinal];
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * The exception field is not written, so it cannot cross a Parcel boundary.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        GeolocationProviders geolocationProviders = this.provider;
        // Preset to the null marker so a missing cause is written as -1.
        int causeOrdinal = -1;
        dest.writeInt(null == geolocationProviders ? -1 : geolocationProviders.ordinal());
        dest.writeString(this.message);
        GeolocationErrorId geolocationErrorId = this.cause;
        if (geolocationErrorId != null) {
            causeOrdinal = geolocationErrorId.ordinal();
        }
        dest.writeInt(causeOrdinal);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = ParcelListHelper.newBuilder("GeolocationError{provider='");
        sb.append(this.provider);
        sb.append('\'');
        sb.append(", message='");
        sb.append(this.message).append('\'').append(", cause=");
        sb.append(this.cause);
        sb.append('}');
        return sb.toString();
    }

    public GeolocationErrorId getCause() {
        return this.cause;
    }

    public Exception getException() {
        return this.exception;
    }

    public String getMessage() {
        return this.message;
    }

    public GeolocationProviders getProvider() {
        return this.provider;
    }

    public void setCause(GeolocationErrorId cause) {
        this.cause = cause;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProvider(GeolocationProviders provider) {
        this.provider = provider;
    }
}
