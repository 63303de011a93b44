/*
 * Holds the title, link, type, optional modal style and enabled flag of a button, and carries them
 * between Android components as a Parcelable. The Parcel constructor reads the fields in the same
 * order that writeToParcel writes them, so both sides must change together. Equality and the hash
 * code cover title, link, type and enabled, and leave the modal out.
 */
package com.quanerex.android.discounts.sellers.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.modal.ModalStyleResponse;

@Model
public class ButtonStyleResponse implements Parcelable {
    private String title;
    private String link;
    private String type;
    private ModalStyleResponse modal;
    /**
     * Defaults to true when the no-argument constructor is used, so a button whose data never sets
     * this flag counts as enabled.
     */
    private boolean enabled=true;

    public ButtonStyleResponse() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering only one side
     * would shift every later value, so for example the link would be read into title.
     */
    ButtonStyleResponse(Parcel in) {
        this.title = in.readString();
        this.link = in.readString();
        this.type = in.readString();
        this.modal = in.readParcelable(ModalStyleResponse.class.getClassLoader());
        // The flag travels as a single byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        this.enabled = in.readByte() != 0;
    }

    public ButtonStyleResponse(String title, String link, String type, ModalStyleResponse modal, boolean enabled) {
        this.title = title;
        this.link = link;
        this.type = type;
        this.modal = modal;
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public ModalStyleResponse getModal() {
        return modal;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.link);
        dest.writeString(this.type);
        // A null modal is written as a null entry and comes back as null through readParcelable.
        dest.writeParcelable(this.modal, flags);
        dest.writeByte((byte) (this.enabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ButtonStyleResponse> CREATOR =
            new Parcelable.Creator<ButtonStyleResponse>() {
                @Override
                public ButtonStyleResponse createFromParcel(Parcel source) {
                    return new ButtonStyleResponse(source);
                }

                @Override
                public ButtonStyleResponse[] newArray(int size) {
                    return new ButtonStyleResponse[size];
                }
            };

    /**
     * Two buttons are equal when enabled, title, link and type all match, and two null strings
     * count as equal. The modal is not compared, so buttons that differ only in their modal are
     * equal.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ButtonStyleResponse that = (ButtonStyleResponse) o;

        if (enabled != that.enabled) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (link != null ? !link.equals(that.link) : that.link != null) {
            return false;
        }
        return type != null ? type.equals(that.type) : that.type == null;
    }

    /**
     * Combines the same four fields as equals using the usual multiply-by-31 scheme. A null string
     * contributes 0 and enabled adds 1, so equal objects always share a hash.
     */
    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }
}
