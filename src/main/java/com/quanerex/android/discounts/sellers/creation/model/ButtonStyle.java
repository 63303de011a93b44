/*
 * Immutable button description: a title, link, type string, enabled flag and modal style. It is
 * parcelable, so it can cross Android component boundaries. applyTo copies the title, type code
 * and enabled state onto a MeliButton, and typeToCode turns the type string into that int code.
 * The link and modal style are only exposed through getters. Equality and hashing use title, link,
 * type and enabled, and leave modalStyle out.
 */
package com.quanerex.android.discounts.sellers.creation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.modal.ModalStyle;
import com.quanerex.android.ui.widgets.MeliButton;

@Model
public class ButtonStyle implements Parcelable {

    private final String title;

    private final String link;

    private final String type;

    private final boolean enabled;

    private final ModalStyle modalStyle;

    public ButtonStyle(String title, String link, String type, boolean enabled, ModalStyle modalStyle) {
        this.title = title;
        this.link = link;
        this.type = type;
        this.enabled = enabled;
        this.modalStyle = modalStyle;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them, so changing one side without
     * the other shifts every later value. The enabled flag is written as 1 or 0, and any nonzero
     * byte reads back as true.
     */
    ButtonStyle(Parcel in) {
        title = in.readString();
        link = in.readString();
        type = in.readString();
        enabled = in.readByte() != 0;
        modalStyle = in.readParcelable(ModalStyle.class.getClassLoader());
    }

    public static final Creator<ButtonStyle> CREATOR = new Creator<ButtonStyle>() {
        @Override
        public ButtonStyle createFromParcel(Parcel in) {
            return new ButtonStyle(in);
        }

        @Override
        public ButtonStyle[] newArray(int size) {
            return new ButtonStyle[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public int getTypeCode() {
        return typeToCode(type);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ModalStyle getModalStyle() {
        return modalStyle;
    }

    /**
     * Maps the service button type to the {@link MeliButton} type code.
     */
    private int typeToCode(String type) {
        // Null and unknown strings both fall back to 0, and matching is case-sensitive: "LINK"
        // gives 2, while "link" or "TERTIARY" give 0, the same code as "PRIMARY".
        if (type == null) {
            return 0;
        }

        switch (type) {
        case "PRIMARY":
            return 0;
        case "SECONDARY":
            return 1;
        case "LINK":
            return 2;
        default:
            return 0;
        }
    }

    /**
     * The link and modalStyle are not applied here; a caller that needs them reads them from the
     * getters.
     */
    public void applyTo(MeliButton button) {
        button.setText(getTitle());
        button.setType(getTypeCode());
        button.setEnabled(isEnabled());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(link);
        dest.writeString(type);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeParcelable(modalStyle, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ButtonStyle that = (ButtonStyle) o;

        // modalStyle takes no part in the comparison, so two styles that differ only in their
        // modal are equal. hashCode matches this by hashing the same four fields.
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

    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }
}
