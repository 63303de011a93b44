/*
 * Holds a message with a title, a description and two actions, created from a Builder or read back
 * from an Android Parcel. The Parcel constructor and writeToParcel must handle the fields in the
 * same order: title, description, first action, second action. Equality and hashing use all four
 * fields.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Objects;

import java.io.Serializable;

@Model
public class DisabledMessage implements Parcelable, Serializable {

    /**
     * Android uses this creator to rebuild instances from a Parcel, passing it to the Parcel
     * constructor.
     */
    public static final Creator<DisabledMessage> CREATOR = new Creator<DisabledMessage>() {
        @Override
        public DisabledMessage createFromParcel(final Parcel in) {
            return new DisabledMessage(in);
        }

        @Override
        public DisabledMessage[] newArray(final int size) {
            return new DisabledMessage[size];
        }
    };

    public final String title;
    public final String description;
    public final Action firstAction;
    public final Action secondAction;

    /**
     * Reading in a different order from writeToParcel would put values into the wrong fields.
     * Action's class loader lets the Parcel find Action's own creator.
     */
    public DisabledMessage(final Parcel in) {
        title = in.readString();
        description = in.readString();
        firstAction = in.readParcelable(Action.class.getClassLoader());
        secondAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final DisabledMessage that = (DisabledMessage) obj;
        // True only when all four pairs match, and Objects.equals counts two nulls as equal.
        return !(!Objects.equals(title, that.title)
            || !Objects.equals(description, that.description)
            || !Objects.equals(firstAction, that.firstAction)
            || !Objects.equals(secondAction, that.secondAction));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, description, firstAction, secondAction);
    }

    @Override
    public void writeToParcel(final Parcel destination, final int flags) {
        destination.writeString(title);
        destination.writeString(description);
        // writeParcelable accepts null, so a missing action is read back as null.
        destination.writeParcelable(firstAction, flags);
        destination.writeParcelable(secondAction, flags);
    }

    /**
     * Copies the builder's fields as they are, so any field left unset becomes null.
     */
    public DisabledMessage(final Builder builder) {
        title = builder.title;
        description = builder.description;
        firstAction = builder.firstAction;
        secondAction = builder.secondAction;
    }

    /**
     * The fields are package-private, so only code in this package can set them before passing the
     * builder to the constructor.
     */
    public static class Builder {
        String title;
        String description;
        Action firstAction;
        Action secondAction;
    }
}
