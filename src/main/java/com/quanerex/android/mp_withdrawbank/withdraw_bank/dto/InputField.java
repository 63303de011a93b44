/*
 * Represents one selectable option with a label, value, doc_id, id, name and image. Gson reads it
 * from JSON, and it travels through Parcels inside the lists held by Input, LinkedOption and
 * OptionalInputField. Its toString returns the label, so an adapter that shows items by toString
 * displays the label. Only getters are exposed, so the values come from JSON or from a parcel.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InputField implements Parcelable {
    public static final Creator<InputField> CREATOR = new Creator<InputField>() {
        @Override
        public InputField createFromParcel(final Parcel source) {
            return new InputField(source);
        }

        @Override
        public InputField[] newArray(final int size) {
            return new InputField[size];
        }
    };

    /**
     * Read from the doc_id key.
     */
    @SerializedName("doc_id")
    private String docId;

    private String id;

    private String image;

    private String label;

    private String name;

    private String value;

    public InputField() {
        // Empty body
    }

    public String getDocId() {
        return docId;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Returns the field as is, so a null label gives null rather than the text "null".
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order label, value, docId, id, name, image must match InputField(Parcel) exactly.
        dest.writeString(this.label);
        dest.writeString(this.value);
        dest.writeString(this.docId);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.image);
    }

    public InputField(final Parcel in) {
        // Reads the six strings back in the order writeToParcel wrote them.
        this.label = in.readString();
        this.value = in.readString();
        this.docId = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.image = in.readString();
    }
}
