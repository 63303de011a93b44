/*
 * Parcelable points section holding a Progress, a title and an Action. It is built from a Parcel
 * via CREATOR or from a Builder. The fields are written and read in the order progress, title,
 * action.
 */
package com.quanerex.android.instore.congrats.customcheckout.model.points;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.dtos.Action;

/**
 * Points.
 */
@Model
@SuppressWarnings("PMD")
public class Points implements Parcelable {
    /**
     * progress.
     */
    public final Progress progress;
    /**
     * title.
     */
    public final String title;
    /**
     * action.
     */
    public final Action action;

    public Points(Parcel in) {
        // Progress is read first because writeToParcel writes it first; its own field layout is
        // embedded at this point.
        progress = in.readParcelable(Progress.class.getClassLoader());
        title = in.readString();
        // The Action class loader recreates the nested parcelable, and null round-trips as null.
        action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<Points> CREATOR = new Creator<Points>() {
        @Override
        public Points createFromParcel(Parcel in) {
            return new Points(in);
        }

        @Override
        public Points[] newArray(int size) {
            return new Points[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero indicates that no file descriptors are contained.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(progress, flags);
        dest.writeString(title);
        dest.writeParcelable(action, flags);
    }

    public Points(Builder builder) {
        progress = builder.progress;
        title = builder.title;
        action = builder.action;
    }

    /**
     * The fields are package-private, so only classes in this package can fill them.
     */
    public static class Builder {
        Progress progress;
        String title;
        Action action;
    }
}
