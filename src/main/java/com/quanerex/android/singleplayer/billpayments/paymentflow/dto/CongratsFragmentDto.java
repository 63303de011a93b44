/*
 * Carries one congratulations-screen block (a type, texts, an image and two buttons) and lets it
 * travel between Android components as a Parcelable. writeToParcel writes the seven fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two methods must change together. The no-argument constructor and the two setters
 * build an instance directly in code.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.billpayments.common.dto.Button;
import com.quanerex.android.singleplayer.billpayments.common.dto.Image;

@Model
public class CongratsFragmentDto implements Parcelable {

    /**
     * Parcel and Bundle use this to rebuild instances, and newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<CongratsFragmentDto> CREATOR = new Creator<CongratsFragmentDto>() {
        @Override
        public CongratsFragmentDto createFromParcel(Parcel in) {
            return new CongratsFragmentDto(in);
        }

        @Override
        public CongratsFragmentDto[] newArray(int size) {
            return new CongratsFragmentDto[size];
        }
    };
    private String type;
    private String title;
    private String description;
    private String label;
    private Image image;
    private Button buttonSecondary;
    private Button buttonPrimary;

    /**
     * Reads the fields by position: the four strings first, then the image and the two buttons
     * through Java serialization, which is why Image and Button must be Serializable.
     */
    public CongratsFragmentDto(final Parcel in) {
        type = in.readString();
        title = in.readString();
        description = in.readString();
        label = in.readString();
        // A null written by writeSerializable is read back as null, so a missing image or button
        // stays null after the round trip.
        image = (Image) in.readSerializable();
        buttonSecondary = (Button) in.readSerializable();
        buttonPrimary = (Button) in.readSerializable();
    }

    /**
     * Leaves every field null, and only type and buttonPrimary can be set afterwards.
     */
    public CongratsFragmentDto() {
    }

    public Button getButtonPrimary() {
        return buttonPrimary;
    }

    public Button getButtonSecondary() {
        return buttonSecondary;
    }

    public String getDescription() {
        return description;
    }

    public Image getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setButtonPrimary(Button buttonPrimary) {
        this.buttonPrimary = buttonPrimary;
    }

    public void setType(final String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CongratsFragmentDto{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", label='" + label + '\'' +
                ", image=" + image +
                ", buttonSecondary=" + buttonSecondary +
                ", buttonPrimary=" + buttonPrimary +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(label);
        dest.writeSerializable(image);
        dest.writeSerializable(buttonSecondary);
        dest.writeSerializable(buttonPrimary);
    }
}
