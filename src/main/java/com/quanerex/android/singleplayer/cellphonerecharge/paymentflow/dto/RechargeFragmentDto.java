/*
 * Carries the content of one screen fragment in the recharge flow: a type, title, description and
 * label, an Image and two Buttons. It implements Parcelable so instances can travel inside Android
 * Bundles and Intents. The Parcel constructor and writeToParcel must handle the fields in the same
 * order. Image and Button travel by Java serialization inside the Parcel.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class RechargeFragmentDto implements Parcelable {

    private final String type;
    private final String title;
    private final String description;
    private final String label;
    private final Image image;
    private final Button buttonSecondary;
    private final Button buttonPrimary;

    /**
     * Reads the strings and then the serializables in exactly the order writeToParcel writes them;
     * reordering a field, or adding one on only one side, shifts every later read.
     */
    protected RechargeFragmentDto(final Parcel in) {
        type = in.readString();
        title = in.readString();
        description = in.readString();
        label = in.readString();
        // Image and Button are Serializable rather than Parcelable, so they come back through
        // readSerializable and need a cast.
        image = (Image) in.readSerializable();
        buttonSecondary = (Button) in.readSerializable();
        buttonPrimary = (Button) in.readSerializable();
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public Button getButtonSecondary() {
        return buttonSecondary;
    }

    public Button getButtonPrimary() {
        return buttonPrimary;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public Image getImage() {
        return image;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(label);
        dest.writeSerializable(image);
        dest.writeSerializable(buttonSecondary);
        dest.writeSerializable(buttonPrimary);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<RechargeFragmentDto> CREATOR = new Creator<RechargeFragmentDto>() {
        @Override
        public RechargeFragmentDto createFromParcel(final Parcel in) {
            return new RechargeFragmentDto(in);
        }

        @Override
        public RechargeFragmentDto[] newArray(final int size) {
            return new RechargeFragmentDto[size];
        }
    };

    @Override
    public String toString() {
        return "RechargeFragmentDto{" +
            "type='" + type + '\'' +
            ", description='" + description + '\'' +
            ", label='" + label + '\'' +
            ", image=" + image +
            ", buttonSecondary=" + buttonSecondary +
            ", buttonPrimary=" + buttonPrimary +
            '}';
    }
}
