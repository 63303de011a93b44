/*
 * Immutable dialog description made of content items, buttons and a type string, parceled so it
 * can be handed between Android components. The Parcel constructor reads both lists and then the
 * type, in the order writeToParcel writes them. Each list is rebuilt through its element type's
 * CREATOR.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.ArrayList;

@Model
public class PrepaidDialogModel implements Parcelable {

    private final ArrayList<Content> contents;

    private final ArrayList<Button> buttons;

    private final String type;

    public PrepaidDialogModel(final ArrayList<Content> content, final ArrayList<Button> buttons, final String type) {
        this.contents = content;
        this.buttons = buttons;
        this.type = type;
    }

    public PrepaidDialogModel(Parcel in) {
        // createTypedArrayList returns null when writeTypedList was given a null list, so null
        // lists survive the round trip.
        this.contents = in.createTypedArrayList(Content.CREATOR);
        this.buttons = in.createTypedArrayList(Button.CREATOR);
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order is contents, buttons, type, matching the Parcel constructor.
        dest.writeTypedList(contents);
        dest.writeTypedList(buttons);
        dest.writeString(type);
    }

    public static final Creator<PrepaidDialogModel> CREATOR = new Creator<PrepaidDialogModel>() {
        @Override
        public PrepaidDialogModel createFromParcel(final Parcel in) {
            return new PrepaidDialogModel(in);
        }

        @Override
        public PrepaidDialogModel[] newArray(final int size) {
            return new PrepaidDialogModel[size];
        }
    };

    public ArrayList<Button> getButtons()
    {
        return buttons;
    }

    public ArrayList<Content> getContents()
    {
        return contents;
    }

    public String getType()
    {
        return type;
    }

    @Override
    public String toString() {
        return "PrepaidDialogModel{" +
            "content=" + contents +
            ", buttons=" + buttons +
            ", type='" + type +
            '}';
    }
}
