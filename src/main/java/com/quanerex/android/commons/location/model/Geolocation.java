/*
 * Holds one location fix for moving between Android processes: latitude, longitude, a creation
 * time cut down to the start of the current hour, and optional provider, accuracy flag and
 * elapsed-realtime nanos. Both coordinate constructors stamp creationDate through cleanDate. The
 * Parcel constructor and writeToParcel must keep the same field order: two doubles, a long, two
 * ints and a long. Each nullable field is written as -1 when null. isExpired compares creationDate
 * against the time six calendar months before now.
 */
package com.quanerex.android.commons.location.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.location.core.model.GeolocationProviders;

import java.util.Calendar;
import java.util.Date;

import unnamed.ParcelListHelper;

public class Geolocation implements Parcelable {

    private static final int SIX_MONTHS = 6;

    /**
     * Parcel codes for a non-null hasAccuracy; -1 is used separately for null.
     */
    private static final int TRUE = 1;

    private static final int FALSE = 0;

    private double latitude;

    private double longitude;

    @SerializedName("creationDate")
    private Date creationDate;

    private GeolocationProviders provider;

    private Boolean hasAccuracy;

    private Long elapsedRealtimeNanos;

    public static final Parcelable.Creator<Geolocation> CREATOR = new Parcelable.Creator() {

        public Geolocation createFromParcel(Parcel source)
        {
            return new Geolocation(source);
        }


        public Geolocation[] newArray(int size)
        {
            return new Geolocation[size];
        }
    };

    public Geolocation() {
    }

    public Geolocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        creationDate = cleanDate(Calendar.getInstance());
    }

    /**
     * Copies coordinates, accuracy presence and elapsed-realtime nanos from the Location, but the
     * creation time is the current hour, not the fix's own time.
     */
    public Geolocation(Location location, GeolocationProviders provider) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.creationDate = cleanDate(Calendar.getInstance());
        this.provider = provider;
        this.hasAccuracy = location.hasAccuracy();
        this.elapsedRealtimeNanos = location.getElapsedRealtimeNanos();
    }

    /**
     * Changes the Calendar passed in and keeps the hour, so 14:37:12.500 becomes 14:00:00.000 on
     * the same day.
     */
    private Date cleanDate(Calendar instance) {
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.getTime();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one must be
     * mirrored in the other.
     */
    public Geolocation(Parcel parcel) {
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        long creationTime = parcel.readLong();
        this.creationDate = -1 == creationTime ? null : new Date(creationTime);
        int providerOrdinal = parcel.readInt();
        // The provider is rebuilt from its ordinal, so the GeolocationProviders constants must be
        // in the same order for the writer and the reader.
        this.provider = -1 == providerOrdinal ? null : GeolocationProviders.values()[providerOrdinal];
        int accuracyFlag = parcel.readInt();
        // Any flag other than FALSE reads back as true; only -1 restores null.
        this.hasAccuracy = -1 == accuracyFlag ? null : Boolean.valueOf(accuracyFlag != FALSE);
        long nanos = parcel.readLong();
        this.elapsedRealtimeNanos = -1 == nanos ? null : Long.valueOf(nanos);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        Date date = this.creationDate;
        // Starts as the null marker and is replaced only when elapsedRealtimeNanos is set.
        long nanos = -1;
        dest.writeLong(null == date ? -1L : date.getTime());
        GeolocationProviders geolocationProviders = this.provider;
        dest.writeInt(null == geolocationProviders ? -1 : geolocationProviders.ordinal());
        Boolean accuracy = this.hasAccuracy;
        // Writes TRUE, FALSE or -1 for null, matching the decoding in the Parcel constructor.
        dest.writeInt(null == accuracy ? -1 : accuracy.booleanValue() ? TRUE : FALSE);
        Long elapsed = this.elapsedRealtimeNanos;
        if (null != elapsed) {
            nanos = elapsed.longValue();
        }
        dest.writeLong(nanos);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = ParcelListHelper.newBuilder("Geolocation{latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", creationDate=");
        sb.append(this.creationDate);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", hasAccuracy=");
        sb.append(this.hasAccuracy);
        sb.append(", elapsedRealtimeNanos=");
        sb.append(this.elapsedRealtimeNanos);
        sb.append('}');
        return sb.toString();
    }

    public Date getCreationDate() {
        return this.creationDate;
    }

    public Long getElapsedRealtimeNanos() {
        return this.elapsedRealtimeNanos;
    }

    public Boolean getHasAccuracy() {
        return this.hasAccuracy;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public GeolocationProviders getProvider() {
        return this.provider;
    }

    public void setProvider(GeolocationProviders provider) {
        this.provider = provider;
    }

    /**
     * A null creationDate never counts as expired. Calendar.add shortens the day of month when the
     * target month is shorter, so the cutoff may fall on that month's last day.
     */
    public boolean isExpired() {
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.MONTH, -6);
        Date time = instance.getTime();
        Date date = this.creationDate;
        return null != date && date.before(time);
    }
}
