package com.mercadopago.withdraw.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One option of a withdraw form input, as the API sends it: an id and the label shown for it.
 * Options without a label are banks (see InputFieldFactory).
 */
public class InputField implements Parcelable {

    protected String id;
    protected String label;

    /** A copy of another option, so subclasses can be built from a parsed one. */
    public InputField(final InputField field) {
        this.id = field.id;
        this.label = field.label;
    }

    protected InputField(final Parcel in) {
        id = in.readString();
        label = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    /** What a spinner adapter shows for the option: its label. */
    @Override
    public String toString() {
        return label == null ? "" : label;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InputField> CREATOR = new Creator<InputField>() {
        @Override
        public InputField createFromParcel(final Parcel in) {
            return new InputField(in);
        }

        @Override
        public InputField[] newArray(final int size) {
            return new InputField[size];
        }
    };
}
