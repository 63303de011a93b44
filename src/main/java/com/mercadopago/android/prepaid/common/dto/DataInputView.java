/*
 * Holds what an input screen needs: labels, buttons, validation rules, two preset strings and the
 * keyboard type. The JSON key "type" fills keyboardType through the Gson annotation. It is
 * parceled as the Content list, the Button list, the nested InputValidations, then the three
 * strings, and DataInputView(Parcel) reads them back in that order. It depends on each nested
 * type's CREATOR or class loader to rebuild those children.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.ArrayList;

@Model
public class DataInputView implements Parcelable {
    private final ArrayList<Button> buttons;
    private final ArrayList<Content> content;
    private final String editablePresetData;
    private final String fixedPresetData;
    private final InputValidations inputValidations;

    /**
     * The JSON key "type" fills this field, so renaming the field leaves the wire name unchanged,
     * while changing the annotation breaks parsing of existing payloads.
     */
    @SerializedName("type")
    private final String keyboardType;

    public DataInputView(ArrayList<Content> content, ArrayList<Button> buttons, InputValidations inputValidations, String editablePresetData, String fixedPresetData, String keyboardType) {
        this.content = content;
        this.buttons = buttons;
        this.inputValidations = inputValidations;
        this.editablePresetData = editablePresetData;
        this.fixedPresetData = fixedPresetData;
        this.keyboardType = keyboardType;
    }

    public ArrayList<Button> getButtons() {
        return this.buttons;
    }

    /**
     * Getter is plural although the field is named content; both refer to the same list, returned
     * by reference.
     */
    public ArrayList<Content> getContents() {
        return this.content;
    }

    public String getEditablePresetData() {
        return this.editablePresetData;
    }

    public String getFixedPresetData() {
        return this.fixedPresetData;
    }

    public InputValidations getInputValidations() {
        return this.inputValidations;
    }

    public String getKeyboardType() {
        return this.keyboardType;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DataInputView{contents=");
        sb.append(this.content);
        sb.append(", buttons=");
        sb.append(this.buttons);
        sb.append(", inputValidations=");
        sb.append(this.inputValidations);
        sb.append(", editablePresetData=");
        sb.append(this.editablePresetData);
        sb.append(", fixedPresetData=");
        sb.append(this.fixedPresetData);
        sb.append(", keyboardType=");
        sb.append(this.keyboardType);
        sb.append('}');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Writes content, buttons, inputValidations, editablePresetData, fixedPresetData,
        // keyboardType; the Parcel constructor must keep this order.
        dest.writeTypedList(this.content);
        dest.writeTypedList(this.buttons);
        // writeParcelable records the class name before the object, so a null inputValidations is
        // allowed and comes back as null.
        dest.writeParcelable(this.inputValidations, flags);
        dest.writeString(this.editablePresetData);
        dest.writeString(this.fixedPresetData);
        dest.writeString(this.keyboardType);
    }

    public DataInputView(Parcel parcel) {
        this.content = parcel.createTypedArrayList(Content.CREATOR);
        this.buttons = parcel.createTypedArrayList(Button.CREATOR);
        // The class loader is needed to resolve the recorded class name back to InputValidations
        // when reading.
        this.inputValidations = (InputValidations) parcel.readParcelable(InputValidations.class.getClassLoader());
        this.editablePresetData = parcel.readString();
        this.fixedPresetData = parcel.readString();
        this.keyboardType = parcel.readString();
    }

    public static final Creator<DataInputView> CREATOR = new Creator<DataInputView>() {
        @Override // android.os.Parcelable.Creator
        public DataInputView createFromParcel(Parcel parcel) {
            return new DataInputView(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public DataInputView[] newArray(int i) {
            return new DataInputView[i];
        }
    };

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
