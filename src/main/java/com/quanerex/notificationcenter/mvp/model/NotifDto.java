/*
 * Represents one notification, parsed from JSON and passed between Android components as a
 * Parcelable. The type string picks the concrete content class, and the raw content_data JSON is
 * parsed into it lazily by getContentData. The two notifications are equal when their newsgroup
 * ids match, which lets collections drop duplicates. Parceling writes fields in a fixed order that
 * the Parcel constructor must read back identically. isFinal and contentDataRaw are not parceled,
 * so after a round trip they are false and null.
 */
package com.quanerex.notificationcenter.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.GsonParser;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.HashMap;
import java.util.Map;

@Model
public class NotifDto implements Parcelable {

    @SerializedName("type")
    private String type;
    @SerializedName("newsgroup_id")
    private String newsgroupId;
    @SerializedName("deeplink")
    private String deeplink;
    @SerializedName("watched")
    private boolean watched;
    @SerializedName("dirty")
    private boolean dirty;
    @SerializedName("track")
    private Map<String, Object> track;
    /**
     * Kept out of Gson in both directions; it is filled only by getContentData or by reading it
     * from a Parcel.
     */
    @Expose(serialize = false, deserialize = false)
    private NotifAbstractContentData data;
    @SerializedName("is_final")
    private boolean isFinal;
    /**
     * Raw JSON for the content, kept unparsed until its concrete class is known from type.
     */
    @SerializedName("content_data")
    private JsonObject contentDataRaw;
    @SerializedName("real_time_tracking_event")
    private boolean realTimeTrackingEvent;

    public NotifDto() {
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final NotifDto dto = (NotifDto) o;

        // Compares only newsgroupId, so two records with the same id and different content are
        // equal; hashCode follows the same rule.
        return newsgroupId == null ? dto.newsgroupId == null : newsgroupId.equals(dto.newsgroupId);
    }

    public NotifAbstractContentData getContentData() {
        // Parses only when a concrete class exists for type; otherwise data stays null, and the
        // check repeats on each call while data is null.
        if (data == null && contentDataRaw != null && NotifAbstractContentData.getConcreteClass(type) != null) {
            data = (NotifAbstractContentData) GsonParser.getInstance().fromJsonElement(contentDataRaw, NotifAbstractContentData.getConcreteClass(type));
        }
        return data;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getNewsgroupId() {
        return newsgroupId;
    }

    public Map<String, Object> getTrack() {
        return track;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null id, matching equals, where two null ids are treated as equal.
        return newsgroupId == null ? 0 : newsgroupId.hashCode();
    }

    public boolean isDirty() {
        return dirty;
    }

    public boolean isFinal() {
        return isFinal;
    }

    public boolean isRealTimeTrackingEnabled() {
        return realTimeTrackingEvent;
    }

    public boolean isWatched() {
        return watched;
    }

    public void setDirty(final boolean dirty) {
        this.dirty = dirty;
    }

    public void setNewsgroupId(final String newsgroupId) {
        this.newsgroupId = newsgroupId;
    }

    public void setTrack(final Map<String, Object> track) {
        this.track = track;
    }

    public void setWatched(final boolean watched) {
        this.watched = watched;
    }

    @Override public String toString() {
        return "NotifDto{"
                + "type='" + type + '\''
                + ", newsgroupId='" + newsgroupId + '\''
                + ", deeplink='" + deeplink + '\''
                + ", watched=" + watched
                + ", dirty=" + dirty
                + ", isFinal=" + isFinal
                + ", contentData=" + data
                + ", track=" + track
                + '}';
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Forces the lazy parse so the content travels in the Parcel, since contentDataRaw itself
        // is not written.
        if (data == null) {
            getContentData();
        }
        dest.writeString(this.type);
        dest.writeString(this.newsgroupId);
        dest.writeString(this.deeplink);
        dest.writeByte(this.dirty ? (byte) 1 : (byte) 0);
        dest.writeByte(this.watched ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.data, flags);
        // Values are written as their toString form, so after unparceling every track value is a
        // String.
        if (track != null) {
            dest.writeInt(track.size());
            for (final Map.Entry<String, Object> entry : track.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue().toString());
            }
        } else {
            // A null track is written as a count of 0, and the reader leaves track null for 0, so
            // an empty map comes back as null.
            dest.writeInt(0);
        }
        // Must stay last to match the read order in the Parcel constructor.
        dest.writeByte(this.realTimeTrackingEvent ? (byte) 1 : (byte) 0);
    }

    public NotifDto(final Parcel in) {
        this.type = in.readString();
        this.newsgroupId = in.readString();
        this.deeplink = in.readString();
        this.dirty = in.readByte() != 0;
        this.watched = in.readByte() != 0;
        // Uses the content class's loader so the concrete Parcelable subclass can be found.
        this.data = in.readParcelable(NotifAbstractContentData.class.getClassLoader());
        // Number of track entries written by writeToParcel; each entry is a key string followed by
        // a value string.
        int coordinatesLength = in.readInt();
        if(coordinatesLength > 0) {
            track = new HashMap<>(coordinatesLength);
            for (int i = 0; i < coordinatesLength; i++) {
                final String key = in.readString();
                final String value = in.readString();
                track.put(key, value);
            }
        }
        this.realTimeTrackingEvent = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<NotifDto> CREATOR = new Parcelable.Creator<NotifDto>() {
        @Override
        public NotifDto createFromParcel(final Parcel source) {
            return new NotifDto(source);
        }

        @Override
        public NotifDto[] newArray(final int size) {
            return new NotifDto[size];
        }
    };
}
