/*
 * Parcelable holding a title, icon, content id and an Action. Instances come either from a Parcel
 * through CREATOR or from a Builder. The Parcel constructor and writeToParcel must handle the
 * fields in the same order: title, icon, contentId, then action.
 */
package com.quanerex.android.instore.congrats.customcheckout.model.crossselling;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.dtos.Action;

/**
 * CrossSelling.
 */
@Model
@SuppressWarnings("PMD")
public class CrossSelling implements Parcelable {
    /**
     * title.
     */
    public final String title;
    /**
     * icon.
     */
    public final String icon;
    /**
     * contentId.
     */
    public final String contentId;
    /**
     * action.
     */
    public final Action action;

    public CrossSelling(Parcel in) {
        // Reads must follow the write order exactly, because reordering either side shifts every
        // later field.
        title = in.readString();
        icon = in.readString();
        contentId = in.readString();
        // The Action class loader is used to instantiate the nested parcelable; a null action
        // written earlier reads back as null.
        action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<CrossSelling> CREATOR = new Creator<CrossSelling>() {
        @Override
        public CrossSelling createFromParcel(Parcel in) {
            return new CrossSelling(in);
        }

        @Override
        public CrossSelling[] newArray(int size) {
            return new CrossSelling[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are contained in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeString(contentId);
        dest.writeParcelable(action, flags);
    }

    public CrossSelling(Builder builder) {
        title = builder.title;
        contentId = builder.contentId;
        icon = builder.icon;
        action = builder.action;
    }

    /**
     * The fields are package-private, so only classes in this package can fill them before
     * construction.
     */
    public static class Builder {
        String title;
        String contentId;
        String icon;
        Action action;
    }
}
