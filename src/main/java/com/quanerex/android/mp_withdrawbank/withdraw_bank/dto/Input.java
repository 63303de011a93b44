/*
 * Models one form input as Gson reads it from JSON, and lets it pass between Android components as
 * a Parcelable. It holds display data (label, hint, keyboard type), nested child inputs,
 * selectable options, options linked by id, per-bank additional options, and validations.
 * BasicInput, ComplexInput, DropdownInput and ListInput each take an Input and copy the parts they
 * need through the protected fields and getters. writeToParcel and Input(Parcel) must list the
 * fields in exactly the same order.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Input implements Parcelable {

    /**
     * Read from banks_without_default, and parcelled last as a plain string list.
     */
    @SerializedName("banks_without_default")
    private List<String> banksWithoutDefault;

    /**
     * Protected so the subclasses in this package can copy it straight from another Input.
     */
    @SerializedName("card_type")
    protected String cardType;

    protected boolean editable;

    private List<? extends Input> fields;

    private String hint;

    /**
     * Public, and filled from the JSON id key or from a parcel. It is separate from inputId, which
     * has a setter and is not written to the parcel.
     */
    public String id;

    private String inputId;

    @SerializedName("keyboard_type")
    private String keyboardType;

    @SerializedName("additional_options")
    private List<OptionalInputField> additionalOptions;

    protected String label;

    private String linked;

    @SerializedName("linked_options")
    public List<LinkedOption> linkedOptions;

    private List<? extends InputField> options;

    protected String type;

    private List<Validation> validations;

    /**
     * The nested fields list is also rebuilt with this creator, so each child comes back as a
     * plain Input whatever subclass it was before.
     */
    public static final Creator<Input> CREATOR = new Creator<Input>() {
        @Override
        public Input createFromParcel(final Parcel source) {
            return new Input(source);
        }

        @Override
        public Input[] newArray(final int size) {
            return new Input[size];
        }
    };

    public List<OptionalInputField> getAdditionalOptions() {
        return additionalOptions;
    }

    public List<String> getBanksWithoutDefault() {
        return banksWithoutDefault;
    }

    public String getCardType() {
        return cardType;
    }

    public List<? extends Input> getFields() {
        return fields;
    }

    public String getHint() {
        return hint;
    }

    public String getInputId() {
        return inputId;
    }

    public String getKeyboardType() {
        return keyboardType;
    }

    public String getLabel() {
        return label;
    }

    public List<? extends InputField> getOptions() {
        return options;
    }

    public String getType() {
        return type;
    }

    public List<Validation> getValidations() {
        return validations;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setInputId(final String inputId) {
        this.inputId = inputId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order is the parcel layout: strings, then the editable byte, then the typed lists
        // and trailing strings. A new field must be added at the same position in Input(Parcel).
        dest.writeString(this.cardType);
        dest.writeString(this.type);
        // editable travels as one byte, 1 for true.
        dest.writeByte(this.editable ? (byte) 1 : (byte) 0);
        dest.writeString(this.label);
        dest.writeString(this.keyboardType);
        // writeTypedList marks a null list so that createTypedArrayList reads it back as null, so
        // an absent list stays absent after the round trip.
        dest.writeTypedList(this.validations);
        dest.writeTypedList(this.fields);
        dest.writeTypedList(this.options);
        dest.writeTypedList(this.additionalOptions);
        dest.writeString(this.hint);
        dest.writeString(this.id);
        dest.writeString(this.linked);
        dest.writeTypedList(this.linkedOptions);
        dest.writeStringList(this.banksWithoutDefault);
    }

    /**
     * Reads in the same order writeToParcel writes, and rebuilds each list element with its type's
     * CREATOR.
     */
    public Input(final Parcel in) {
        this.cardType = in.readString();
        this.type = in.readString();
        this.editable = in.readByte() != 0;
        this.label = in.readString();
        this.keyboardType = in.readString();
        this.validations = in.createTypedArrayList(Validation.CREATOR);
        this.fields = in.createTypedArrayList(Input.CREATOR);
        this.options = in.createTypedArrayList(InputField.CREATOR);
        this.additionalOptions = in.createTypedArrayList(OptionalInputField.CREATOR);
        this.hint = in.readString();
        this.id = in.readString();
        this.linked = in.readString();
        this.linkedOptions = in.createTypedArrayList(LinkedOption.CREATOR);
        this.banksWithoutDefault = in.createStringArrayList();
    }

    /**
     * Used by Gson and, through the implicit super() call, by the subclass constructors, which
     * then fill the protected fields themselves.
     */
    public Input() {
    }
}
