/*
 * Generic form input as parsed by Gson, holding every attribute any input kind may use: type,
 * label, card type, validations, nested fields, options, linked and additional options, keyboard
 * type, hint and ids. InputFactory reads type and wraps an Input in a subclass that copies the
 * fields it needs. Input is Parcelable, and the Parcel constructor must read fields in exactly the
 * order writeToParcel writes them.
 */
package com.mercadopago.withdraw.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Input implements Parcelable {

    /**
     * inputId is neither read from nor written to the Parcel, so it is lost on a round trip; set
     * it again with setInputId.
     */
    private String inputId;
    protected String type;
    protected String label;
    @SerializedName("card_type")
    protected String cardType;

    private List<Validation> validations;
    private List<? extends Input> fields;
    private List<? extends InputField> options;

    @SerializedName("linked_options")
    public List<LinkedOption> linkedOptions;

    @SerializedName("additional_options")
    private List<OptionalInputField> additionalOptions;


    @SerializedName("keyboard_type")
    private String keyboardType;

    @SerializedName("banks_without_default")
    private List<String> banksWithoutDefault;

    protected boolean editable;

    private String hint;

    public String id;

    private String linked;

    /**
     * Reads in the same order as writeToParcel: card type, type, editable byte, label, keyboard
     * type, then the typed lists, hint, id, linked, linked options and the bank list.
     */
    protected Input(Parcel in) {
        cardType = in.readString();
        type = in.readString();
        editable = in.readByte() != 0;
        label = in.readString();
        keyboardType = in.readString();
        validations = in.createTypedArrayList(Validation.CREATOR);
        // Nested fields are rebuilt with Input.CREATOR, so subclasses such as BasicInput come back
        // as plain Input.
        fields = in.createTypedArrayList(CREATOR);
        options = in.createTypedArrayList(InputField.CREATOR);
        additionalOptions = in.createTypedArrayList(OptionalInputField.CREATOR);
        hint = in.readString();
        id = in.readString();
        linked = in.readString();
        linkedOptions = in.createTypedArrayList(LinkedOption.CREATOR);
        banksWithoutDefault = in.createStringArrayList();
    }

    public Input() {
    }

    public String getCardType() {
        return cardType;
    }


    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public List<Validation> getValidations() {
        return validations;
    }

    public List<? extends Input> getFields() {
        return fields;
    }

    /**
     * Options, additional options and the bank list are protected, so they can be reached from
     * subclasses and from this package, where they are converted.
     */
    protected List<? extends InputField> getOptions() {
        return options;
    }

    protected List<OptionalInputField> getAdditionalOptions() {
        return additionalOptions;
    }

    protected List<String> getBanksWithoutDefault() {
        return banksWithoutDefault;
    }


    public String getKeyboardType() {
        return keyboardType;
    }

    public String getHint() {
        return hint;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardType);
        dest.writeString(type);
        // editable travels as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (editable ? 1 : 0));
        dest.writeString(label);
        dest.writeString(keyboardType);
        dest.writeTypedList(validations);
        dest.writeTypedList(fields);
        dest.writeTypedList(options);
        dest.writeTypedList(additionalOptions);
        dest.writeString(hint);
        dest.writeString(id);
        dest.writeString(linked);
        dest.writeTypedList(linkedOptions);
        dest.writeStringList(banksWithoutDefault);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Input> CREATOR = new Creator<Input>() {
        @Override
        public Input createFromParcel(Parcel in) {
            return new Input(in);
        }

        @Override
        public Input[] newArray(int size) {
            return new Input[size];
        }
    };

    public String getInputId() {
        return inputId;
    }

    public void setInputId(String inputId) {
        this.inputId = inputId;
    }
}
