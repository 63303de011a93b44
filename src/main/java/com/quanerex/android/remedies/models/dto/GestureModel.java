/*
 * Parcelable data holder for a gesture step. The Parcel constructor reads fields back in exactly
 * the order writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.quanerex.android.remedies.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@KeepName
@Model
public class GestureModel implements Parcelable {
    private String id;
    private Boolean pickFrame;
    private Asset message;
    private List<String> customFaceValidations;

    protected GestureModel() {
    }

    protected GestureModel(Parcel in) {
        id = in.readString();
        // The Boolean travels as an int, 1 meaning true. writeToParcel unboxes it, so pickFrame
        // must be non-null when written, and a read always yields true or false, never null.
        pickFrame = in.readInt() == 1;
        message = in.readParcelable(Asset.class.getClassLoader());
        // A list written as null by writeList comes back as null here rather than as an empty
        // list.
        customFaceValidations = in.readArrayList(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(pickFrame ? 1 : 0);
        dest.writeParcelable(message, flags);
        dest.writeList(customFaceValidations);
    }

    public String getId() {
        return id;
    }

    public Boolean getPickFrame() {
        return pickFrame;
    }

    public Asset getMessage() {
        return message;
    }

    public List<String> getCustomFaceValidations() {
        return customFaceValidations;
    }

    public static final Creator<GestureModel> CREATOR = new Creator<GestureModel>() {
        @Override
        public GestureModel createFromParcel(Parcel in) {
            return new GestureModel(in);
        }

        @Override
        public GestureModel[] newArray(int size) {
            return new GestureModel[size];
        }
    };
}
