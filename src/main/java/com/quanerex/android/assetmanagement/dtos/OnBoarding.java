/*
 * One onboarding page: title and description strings, an Icon, and two Actions named
 * internalAction and externalAction. The strings are parceled first, then the Icon, then
 * internalAction before externalAction. Both Actions have the same class, so only their position
 * separates them when read back. No toString is defined, so logging shows Object's default form.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.assetmanagement.dtos.onboarding.Icon;
import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@Model
public class OnBoarding implements Parcelable {

    public final String title;
    public final String description;
    public final Icon icon;
    public final Action internalAction;
    public final Action externalAction;

    public OnBoarding(String title, String description, Icon icon, Action internalAction, Action externalAction) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.internalAction = internalAction;
        this.externalAction = externalAction;
    }

    protected OnBoarding(Parcel in) {
        title = in.readString();
        description = in.readString();
        // The Icon is resolved with its own class loader; a null icon comes back as null.
        icon = in.readParcelable(Icon.class.getClassLoader());
        internalAction = in.readParcelable(Action.class.getClassLoader());
        // Swapping this read with the previous one would exchange the two actions without any
        // error, because both are Action instances.
        externalAction = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<OnBoarding> CREATOR = new Creator<OnBoarding>() {

        @Override
        public OnBoarding createFromParcel(Parcel in) {
            return new OnBoarding(in);
        }

        @Override
        @SuppressFBWarnings(
            justification = "Parcelable contract",
            value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY")
        public OnBoarding[] newArray(final int size) {
            return new OnBoarding[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeParcelable(icon, flags);
        // internalAction must stay ahead of externalAction to match the read order.
        dest.writeParcelable(internalAction, flags);
        dest.writeParcelable(externalAction, flags);
    }
}
