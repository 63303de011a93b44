/*
 * Flattens a nested UserInfo (its outer title plus the inner user's contact fields, avatar and
 * details) into flat public fields that can travel through an Android Parcel. writeToParcel and
 * the private Parcel constructor must stay in the same field order, and CREATOR is the hook
 * Android uses to rebuild instances from a parcel. equals and hashCode both cover all nine fields
 * with null-aware checks, so equal objects also hash equally.
 */
package com.mercadopago.activitiesdetail.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.ArrayList;
import java.util.List;

@Model
public class UserDataParcelable implements Parcelable {

    /**
     * Multiplier that folds each field into the running hash, so swapping two field values
     * normally changes the result.
     */
    private static final int MAGIC_NUMBER = 31;

    public String name;

    public String title;

    public String email;

    public String phone;

    public String image;

    public String initials;

    public String icon;

    public String overlayType;

    public List<String> details;

    /**
     * Copies references rather than values, so details is the same list object as
     * user.user.details. Requires user, user.user and user.user.avatar to be non-null, or a
     * NullPointerException is thrown here. The title comes from the outer object, and every other
     * field comes from the inner user.
     */
    public UserDataParcelable(final UserInfo user) {
        this.name = user.user.name;
        this.title = user.title;
        this.email = user.user.email;
        this.phone = user.user.phone;
        this.image = user.user.avatar.image;
        this.initials = user.user.avatar.initials;
        this.icon = user.user.avatar.icon;
        this.overlayType = user.user.avatar.overlayType;
        this.details = user.user.details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, int flags) {
        out.writeString(name);
        out.writeString(title);
        out.writeString(email);
        out.writeString(phone);
        out.writeString(image);
        out.writeString(initials);
        out.writeString(icon);
        out.writeString(overlayType);
        // writeStringList accepts null, and createStringArrayList then returns null, so a null
        // details survives the round trip as null rather than as an empty list.
        out.writeStringList(details);
    }

    /**
     * The reads must follow writeToParcel's order exactly. All the values are strings, so swapping
     * two reads would silently move, for example, email into phone without any error.
     */
    private UserDataParcelable(final Parcel in) {
        name = in.readString();
        title = in.readString();
        email = in.readString();
        phone = in.readString();
        image = in.readString();
        initials = in.readString();
        icon = in.readString();
        overlayType = in.readString();
        details = in.createStringArrayList();
    }

    public static final Creator<UserDataParcelable> CREATOR = new Creator<UserDataParcelable>() {
        @Override
        public UserDataParcelable createFromParcel(final Parcel in) {
            return new UserDataParcelable(in);
        }

        @Override
        public UserDataParcelable[] newArray(final int size) {
            return new UserDataParcelable[size];
        }
    };

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UserDataParcelable)) {
            return false;
        }

        final UserDataParcelable that = (UserDataParcelable) o;

        // Each check treats two nulls as equal and null against non-null as different. The first
        // mismatch returns false.
        if (name == null ? that.name != null : !name.equals(that.name)) {
            return false;
        }
        if (title == null ? that.title != null : !title.equals(that.title)) {
            return false;
        }
        if (email == null ? that.email != null : !email.equals(that.email)) {
            return false;
        }
        if (phone == null ? that.phone != null : !phone.equals(that.phone)) {
            return false;
        }
        if (image == null ? that.image != null : !image.equals(that.image)) {
            return false;
        }
        if (initials == null ? that.initials != null : !initials.equals(that.initials)) {
            return false;
        }
        if (icon == null ? that.icon != null : !icon.equals(that.icon)) {
            return false;
        }
        if (details == null ? that.details != null : !details.equals(that.details)) {
            return false;
        }
        // overlayType is compared last, while hashCode folds it in before details. The order
        // differs, but both methods cover the same fields, so objects that are equal still produce
        // equal hashes.
        return overlayType == null ? that.overlayType == null : overlayType.equals(that.overlayType);
    }

    @Override
    public int hashCode() {
        // Example: with name "a" (hash 97) and every other field null, the result is 97 multiplied
        // by 31 eight times, wrapping on int overflow.
        int result = name != null ? name.hashCode() : 0;
        result = MAGIC_NUMBER * result + (title != null ? title.hashCode() : 0);
        result = MAGIC_NUMBER * result + (email != null ? email.hashCode() : 0);
        result = MAGIC_NUMBER * result + (phone != null ? phone.hashCode() : 0);
        result = MAGIC_NUMBER * result + (image != null ? image.hashCode() : 0);
        result = MAGIC_NUMBER * result + (initials != null ? initials.hashCode() : 0);
        result = MAGIC_NUMBER * result + (icon != null ? icon.hashCode() : 0);
        result = MAGIC_NUMBER * result + (overlayType != null ? overlayType.hashCode() : 0);
        result = MAGIC_NUMBER * result + (details != null ? details.hashCode() : 0);
        return result;
    }

    /**
     * A null details yields a fresh empty list, so callers can iterate without a null check. Items
     * added to that returned list are not stored in this object.
     */
    public List<String> getDetails() {
        return details == null ? new ArrayList<String>() : details;
    }
}
