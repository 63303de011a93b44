/*
 * Describes one panel of a congrats screen: a type, an alternative type, a content list and a
 * button list, taken from JSON or rebuilt from a Parcel. Both lists are parcelled with their
 * element types' own CREATOR objects. writeToParcel and the private Parcel constructor must agree
 * on the order type, alternativeType, content, buttons.
 */
package com.mercadopago.android.prepaid.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.Content;

import java.util.ArrayList;

@Model
public final class PxCongratsPanel implements Parcelable {
    private final String type;
    /**
     * Fills alternativeType from the JSON key "alternative_type".
     */
    @SerializedName("alternative_type")
    private final String alternativeType;
    private final ArrayList<Content> content;
    private final ArrayList<Button> buttons;

    /**
     * The lists are stored by reference, so the getters return the very lists passed in.
     */
    public PxCongratsPanel(String type,
                           String alternativeType,
                           ArrayList<Content> content,
                           ArrayList<Button> buttons) {
        this.type = type;
        this.alternativeType = alternativeType;
        this.content = content;
        this.buttons = buttons;
    }

    /**
     * The int argument is ignored; CREATOR passes 0 and this delegates to the private Parcel
     * constructor.
     */
    public PxCongratsPanel(int unused, Parcel in) {
        this(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(alternativeType);
        // A null list is written as length -1 and comes back as null through createTypedArrayList;
        // otherwise each element is written with its own writeToParcel.
        dest.writeTypedList(content);
        dest.writeTypedList(buttons);
    }

    /**
     * Reads mirror writeToParcel; Content.CREATOR and Button.CREATOR rebuild the elements of each
     * list.
     */
    private PxCongratsPanel(Parcel in) {
        type = in.readString();
        alternativeType = in.readString();
        content = in.createTypedArrayList(Content.CREATOR);
        buttons = in.createTypedArrayList(Button.CREATOR);
    }

    /**
     * Retrieves the buttons for the congrats panel.
     *
     * @return ArrayList with buttons.
     */
    public ArrayList<Button> getButtons() {
        return buttons;
    }

    /**
     * Retrieves the panel content.
     *
     * @return The content of the panel.
     */
    public ArrayList<Content> getContent() {
        return content;
    }

    /**
     * Retrieves the panel type.
     *
     * @return The stringified type of the panel.
     */
    public String getType() {
        return type;
    }

    /**
     * Retrieves the panel alternative type.
     *
     * @return The stringified alternative type of the panel.
     */
    public String getAlternativeType() {
        return alternativeType;
    }

    /**
     * The label "alternative_type" matches the JSON key rather than the field name.
     */
    @Override
    public String toString() {
        return "PxCongratsPanel{" +
            "type='" + type + '\'' +
            ", alternative_type='" + alternativeType + '\'' +
            ", content='" + content + '\'' +
            ", buttons='" + buttons + '\'' +
            '}';
    }

    public static final Creator<PxCongratsPanel> CREATOR = new Creator<PxCongratsPanel>() {
        @Override
        public PxCongratsPanel createFromParcel(Parcel in) {
            return new PxCongratsPanel(0, in);
        }

        @Override
        public PxCongratsPanel[] newArray(int size) {
            return new PxCongratsPanel[size];
        }
    };
}
