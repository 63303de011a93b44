/*
 * Parcelable pairing a title with an Action. It is built from a Parcel via CREATOR or from a
 * Builder. The Parcel constructor and writeToParcel both use the order title, then action.
 */
package com.quanerex.android.instore.congrats.customcheckout.model.discounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.dtos.Action;

/**
 * ActionDownload.
 */
@Model
@SuppressWarnings("PMD")
public class ActionDownload implements Parcelable {
    /**
     * title.
     */
    public final String title;
    /**
     * action.
     */
    public final Action action;

    public ActionDownload(Parcel in) {
        title = in.readString();
        // The Action class loader lets the nested parcelable be recreated; a null action
        // round-trips as null.
        action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<ActionDownload> CREATOR = new Creator<ActionDownload>() {
        @Override
        public ActionDownload createFromParcel(Parcel in) {
            return new ActionDownload(in);
        }

        @Override
        public ActionDownload[] newArray(int size) {
            return new ActionDownload[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeParcelable(action, flags);
    }

    public ActionDownload(Builder builder) {
        // The Builder fields are private, so the constructor reaches them through static accessors
        // that take the Builder as an argument.
        title = Builder.getTitle(builder);
        action = Builder.getAction(builder);
    }

    /**
     * The fields have no setters here and are readable from outside only through the static
     * getters.
     */
    public static class Builder {
        private String title;
        private Action action;

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static Action getAction(Builder builder) {
            return builder.action;
        }
    }
}
