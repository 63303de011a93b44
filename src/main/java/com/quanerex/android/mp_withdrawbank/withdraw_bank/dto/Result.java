/*
 * Carries the outcome shown after an operation: a result type (success, error or waiting), an id,
 * a title, description lines, primary and secondary ButtonVO actions, and a redirect URL. Gson
 * fills it from JSON, using snake_case keys for the type and the two buttons, and it passes
 * between Android components as a Parcelable. writeToParcel and Result(Parcel) share one field
 * order. The description list is preceded by a presence byte so that a null list stays null after
 * the round trip.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Result implements Parcelable {

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(final Parcel source) {
            return new Result(source);
        }

        @Override
        public Result[] newArray(final int size) {
            return new Result[size];
        }
    };

    /**
     * Null when the JSON has no description. The parcel format keeps null distinct from an empty
     * list.
     */
    private List<String> description;

    private String id;

    @SerializedName("primary_action")
    private ButtonVO primaryAction;

    @SerializedName("result_type")
    private ResultType resultType;

    @SerializedName("secondary_action")
    private ButtonVO secondaryAction;

    private String title;

    private String urlRedirect;

    public List<String> getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public ButtonVO getPrimaryAction() {
        return primaryAction;
    }

    public ResultType getResultType() {
        return resultType;
    }

    public ButtonVO getSecondaryAction() {
        return secondaryAction;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlRedirect() {
        return urlRedirect;
    }

    public void setDescription(final List<String> description) {
        this.description = description;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setPrimaryAction(final ButtonVO primaryAction) {
        this.primaryAction = primaryAction;
    }

    public void setResultType(final ResultType resultType) {
        this.resultType = resultType;
    }

    public void setSecondaryAction(final ButtonVO secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setUrlRedirect(final String urlRedirect) {
        this.urlRedirect = urlRedirect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeValue tags the value's kind, so readValue with the matching class loader rebuilds
        // the same kind. A null written here comes back as null.
        dest.writeValue(this.resultType);
        dest.writeString(this.id);
        dest.writeString(this.title);
        // Presence byte: 0 means null and 1 means a list follows. For example, ["a","b"] writes 1
        // and then the list, while null writes only 0.
        if (description == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.description);
        }
        // ButtonVO is Parcelable, so writeValue stores its class name along with its own parcel
        // data, and readValue needs ButtonVO's class loader to rebuild it.
        dest.writeValue(this.primaryAction);
        dest.writeValue(this.secondaryAction);
        dest.writeString(this.urlRedirect);
    }

    public Result() {
        // Empty body
    }

    /**
     * Reads in the exact order writeToParcel wrote: type, id, title, presence byte with the
     * optional list, both buttons, then the redirect URL.
     */
    public Result(final Parcel in) {
        this.resultType = (ResultType) in.readValue(ResultType.class.getClassLoader());
        this.id = in.readString();
        this.title = in.readString();
        byte descriptionSet = in.readByte();
        // Any byte other than 1 gives null, matching the 0 that writeToParcel writes for a missing
        // list.
        if (descriptionSet == 1) {
            // A fresh list is needed because readList adds into an existing list rather than
            // creating one.
            this.description = new ArrayList<String>();
            in.readList(this.description, String.class.getClassLoader());
        } else {
            this.description = null;
        }
        this.primaryAction = (ButtonVO) in.readValue(ButtonVO.class.getClassLoader());
        this.secondaryAction = (ButtonVO) in.readValue(ButtonVO.class.getClassLoader());
        this.urlRedirect = in.readString();
    }

    /**
     * Gson matches enum constants by name, so the result_type value must be exactly success, error
     * or waiting in lowercase. An unknown value leaves resultType null.
     */
    public enum ResultType {
        success, error, waiting
    }

}
