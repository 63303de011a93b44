/*
 * Describes one FTU screen: an icon, a title, an action and a key string. These are kept as
 * immutable fields and passed through a Parcel.
 */
package com.quanerex.android.assetmanagement.dtos.simulator;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.assetmanagement.dtos.onboarding.Icon;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class FTUScreen implements Parcelable {

    public static final Creator<FTUScreen> CREATOR = new Creator<FTUScreen>() {
        @Override
        public FTUScreen createFromParcel(final Parcel in) {
            return new FTUScreen(in);
        }

        @Override
        public FTUScreen[] newArray(final int size) {
            return new FTUScreen[size];
        }
    };
    public final Icon icon;

    public final String title;

    public final Action action;

    public final String key;

    /**
     * Stores all four values as given, with no null checks.
     */
    public FTUScreen(final Icon icon,
                     final String title,
                     final Action action,
                     final String key) {
        this.icon = icon;
        this.title = title;
        this.action = action;
        this.key = key;
    }

    /**
     * The read order icon, title, action, key must match writeToParcel exactly. Icon and action
     * use their own class loaders, and a null written for either reads back as null.
     */
    protected FTUScreen(final Parcel in) {
        this.icon = in.readParcelable(Icon.class.getClassLoader());
        this.title = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.key = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(this.icon, flags);
        dest.writeString(this.title);
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.key);
    }

    /**
     * The text starts with Section{ and wraps every value in single quotes, including the icon and
     * action objects.
     */
    @Override
    public String toString() {
        return "Section{" +
                "icon='" + icon + '\'' +
                ", title='" + title + '\'' +
                ", action='" + action + '\'' +
                ", key='" + key + '\'' +
                '}';
    }
}
