/*
 * Parcelable data holder for the phone validation step, carrying a message, a title image string
 * and a nested hint model. Its fields follow the AbstractModel fields in the same order on write
 * and read.
 */
package com.quanerex.android.remedies.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.commons.serialization.annotations.Model;

@KeepName
@Model
public class PhoneValidationModel extends AbstractModel implements Parcelable {

    private String message;
    private String titleImage;
    private HintTextModel hint;

    protected PhoneValidationModel() {
        super();
    }

    protected PhoneValidationModel(Parcel in) {
        super(in);
        message = in.readString();
        titleImage = in.readString();
        // The hint's CREATOR is resolved through HintTextModel's class loader, and a null hint
        // written by writeParcelable reads back as null.
        hint = in.readParcelable(HintTextModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(message);
        dest.writeString(titleImage);
        dest.writeParcelable(hint, flags);
    }

    public String getMessage() {
        return message;
    }

    public HintTextModel getHint() {
        return hint;
    }

    /**
     * The hint appears through its own toString, or as null when absent.
     */
    @Override
    public String toString() {
        return "PhoneValidationModel{"
                + "message='" + message + '\''
                + ", titleImage='" + titleImage + '\''
                + ", hint='" + hint + '\''
                + '}';
    }

    public static final Creator<PhoneValidationModel> CREATOR = new Creator<PhoneValidationModel>() {
        @Override
        public PhoneValidationModel createFromParcel(Parcel in) {
            return new PhoneValidationModel(in);
        }

        @Override
        public PhoneValidationModel[] newArray(int size) {
            return new PhoneValidationModel[size];
        }
    };
}
