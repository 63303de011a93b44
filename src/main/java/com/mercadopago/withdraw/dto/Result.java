/*
 * Outcome of an operation as sent by the server: the result type, an id, a title, description
 * lines, two buttons and a redirect URL. It is parcelable, and the Parcel constructor must read
 * each value in the order writeToParcel writes it, with a presence byte guarding the description
 * list.
 */
package com.mercadopago.withdraw.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Result implements Parcelable {

    @SerializedName("result_type")
    private ResultType resultType;
    private String id;
    private String title;
    private List<String> description;
    @SerializedName("primary_action")
    private ButtonVO primaryAction;
    @SerializedName("secondary_action")
    private ButtonVO secondaryAction;
    private String urlRedirect;

    public Result() {
    }

    public ResultType getResultType() {
        return resultType;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getDescription() {
        return description;
    }

    public ButtonVO getPrimaryAction() {
        return primaryAction;
    }

    public ButtonVO getSecondaryAction() {
        return secondaryAction;
    }

    public String getUrlRedirect() {
        return urlRedirect;
    }

    public String getId() {
        return id;
    }


    /**
     * Constant names match the lowercase strings in the JSON, because Gson maps enum values by
     * name.
     */
    public enum ResultType {
        success,
        error,
        waiting
    }

    protected Result(Parcel in) {
        // writeValue stores the enum as a Serializable, so readValue gives back the same constant.
        resultType = (ResultType) in.readValue(ResultType.class.getClassLoader());
        id = in.readString();
        title = in.readString();
        // A leading 0x01 byte means a list follows and 0x00 means description was null, which
        // keeps null distinct from an empty list.
        if (in.readByte() == 0x01) {
            description = new ArrayList<>();
            in.readList(description, String.class.getClassLoader());
        } else {
            description = null;
        }
        // Buttons are written with writeValue, which records the Parcelable class name that
        // readValue uses here; a null button reads back as null.
        primaryAction = (ButtonVO) in.readValue(ButtonVO.class.getClassLoader());
        secondaryAction = (ButtonVO) in.readValue(ButtonVO.class.getClassLoader());
        urlRedirect = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(resultType);
        dest.writeString(id);
        dest.writeString(title);
        if (description == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(description);
        }
        dest.writeValue(primaryAction);
        dest.writeValue(secondaryAction);
        dest.writeString(urlRedirect);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };
}
