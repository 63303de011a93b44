/*
 * Describes a prompt made of a title, two Options (one to continue a flow, one to block it), a
 * disclaimer and an Action. @SerializedName maps continueOption and blockOption to the keys
 * "continue_flow_option" and "block_flow_option"; the other fields carry no annotation. Parceling
 * mixes strings and nested Parcelables in a fixed five-step order, and the Parcel constructor must
 * mirror it exactly.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class MoralBlocker implements Parcelable {

    public final String title;
    /**
     * The JSON key is set by this annotation value, so the Java field can be renamed without
     * changing the mapping.
     */
    @SerializedName("continue_flow_option")
    public final Option continueOption;
    @SerializedName("block_flow_option")
    public final Option blockOption;
    public final String disclaimer;
    public final Action action;

    public MoralBlocker(String title, Option continueOption, Option blockOption, String disclaimer, Action action) {
        this.title = title;
        this.continueOption = continueOption;
        this.blockOption = blockOption;
        this.disclaimer = disclaimer;
        this.action = action;
    }

    protected MoralBlocker(Parcel in) {
        title = in.readString();
        // Both Options are read with the same loader, so only their position tells continue and
        // block apart. Swapping this line with the next would silently exchange them.
        continueOption = in.readParcelable(Option.class.getClassLoader());
        blockOption = in.readParcelable(Option.class.getClassLoader());
        disclaimer = in.readString();
        // The Action comes last, after the disclaimer string, matching the final write in
        // writeToParcel.
        action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<MoralBlocker> CREATOR = new Creator<MoralBlocker>() {
        @Override
        public MoralBlocker createFromParcel(Parcel in) {
            return new MoralBlocker(in);
        }

        @Override
        public MoralBlocker[] newArray(int size) {
            return new MoralBlocker[size];
        }
    };

    @Override
    public String toString() {
        return "MoralBlocker{" +
                "title='" + title + '\'' +
                ", continueOption=" + continueOption +
                ", blockOption=" + blockOption +
                ", disclaimer='" + disclaimer + '\'' +
                ", action=" + action +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is title, continueOption, blockOption, disclaimer, action. Each write must
        // match one read in the Parcel constructor.
        dest.writeString(title);
        dest.writeParcelable(continueOption, flags);
        dest.writeParcelable(blockOption, flags);
        dest.writeString(disclaimer);
        dest.writeParcelable(action, flags);
    }
}
