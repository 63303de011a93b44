/*
 * Pairs a tracking path with a data map and carries them through Parcels. The map is turned into a
 * JSON string on write and parsed back with JsonMapUtils.parseMap on read.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.utils.JsonMapUtils;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONObject;

@Model
public class TrackInfo implements Parcelable, Serializable {

    public static final Creator<TrackInfo> CREATOR = new Creator<TrackInfo>() {
        @Override
        public TrackInfo createFromParcel(final Parcel in) {
            return new TrackInfo(in);
        }

        @Override
        public TrackInfo[] newArray(final int size) {
            return new TrackInfo[size];
        }
    };

    public final String path;
    public final Map<String, Object> data;

    public TrackInfo(final Parcel in) {
        path = in.readString();
        // Read order matches writeToParcel: the path string first, then the JSON text for data.
        data = JsonMapUtils.parseMap(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel destination, final int flags) {
        destination.writeString(path);
        // A null map is written as the empty string, so the reader always gets a non-null string
        // to pass to parseMap.
        destination.writeString((data == null) ? "" : new JSONObject(data).toString());
    }

    public TrackInfo(final Builder builder) {
        path = builder.path;
        data = builder.data;
    }

    public static class Builder {
        String path;
        Map<String, Object> data;
    }
}
