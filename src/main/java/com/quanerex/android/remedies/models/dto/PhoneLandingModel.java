/*
 * Parcelable data holder for the phone-entry landing step: message, label, country, number,
 * example, button text and a string map of modal content. The AbstractModel fields go first, then
 * these fields in a fixed order that the Parcel constructor reads back identically. toString
 * prints every field.
 */
package com.quanerex.android.remedies.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.HashMap;

@KeepName
@Model
public class PhoneLandingModel extends AbstractModel implements Parcelable {

    private String message;
    private String phoneLabel;
    private String countryValue;
    private String phoneNumberValue;
    private String phoneNumberExample;
    private String button;
    /**
     * Read back as a HashMap. A null map is written as a -1 length and restored as null.
     */
    private HashMap<String, String> modalContent;

    protected PhoneLandingModel() {
        super();
    }

    protected PhoneLandingModel(Parcel in) {
        // Superclass fields are read first to match writeToParcel.
        super(in);
        message = in.readString();
        phoneLabel = in.readString();
        countryValue = in.readString();
        phoneNumberValue = in.readString();
        phoneNumberExample = in.readString();
        button = in.readString();
        // The class loader comes from HashMap, which is enough here because String keys and values
        // are written without needing a loader to rebuild them.
        modalContent = in.readHashMap(HashMap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(message);
        dest.writeString(phoneLabel);
        dest.writeString(countryValue);
        dest.writeString(phoneNumberValue);
        dest.writeString(phoneNumberExample);
        dest.writeString(button);
        // The map must stay last so that it lines up with readHashMap in the Parcel constructor.
        dest.writeMap(modalContent);
    }

    public String getMessage() {
        return message;
    }

    public String getPhoneNumberValue() {
        return phoneNumberValue;
    }

    public String getPhoneLabel() {
        return phoneLabel;
    }

    public String getCountryValue() {
        return countryValue;
    }

    public String getPhoneNumberExample() {
        return phoneNumberExample;
    }

    public HashMap<String,String> getModalContent() {
        return modalContent;
    }

    /**
     * The map prints through HashMap.toString after a space, so a one-entry map shows as
     * modalContent=' {k=v}'.
     */
    @Override
    public String toString() {
        return "PhoneLandingModel{"
                + "message='" + message + '\''
                + ", phoneLabel='" + phoneLabel + '\''
                + ", countryValue='" + countryValue + '\''
                + ", phoneNumberValue='" + phoneNumberValue + '\''
                + ", phoneNumberExample='" + phoneNumberExample + '\''
                + ", button='" + button + '\''
                + ", modalContent=' " + modalContent + '\''
                + '}';
    }

    public static final Creator<PhoneLandingModel> CREATOR = new Creator<PhoneLandingModel>() {
        @Override
        public PhoneLandingModel createFromParcel(Parcel in) {
            return new PhoneLandingModel(in);
        }

        @Override
        public PhoneLandingModel[] newArray(int size) {
            return new PhoneLandingModel[size];
        }
    };
}
