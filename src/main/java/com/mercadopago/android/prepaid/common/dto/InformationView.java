/*
 * Minimal screen payload made of a list of Content labels and a list of Buttons, parceled as
 * content, then buttons. Its toString output starts with "ViewNode" rather than the class name, so
 * logs show it under that label.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.ArrayList;

@Model
public class InformationView implements Parcelable {
    private final ArrayList<Button> buttons;
    private final ArrayList<Content> content;

    public InformationView(ArrayList<Content> content, ArrayList<Button> buttons) {
        this.content = content;
        this.buttons = buttons;
    }

    public ArrayList<Button> getButtons() {
        return this.buttons;
    }

    public ArrayList<Content> getContent() {
        return this.content;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ViewNode{content:");
        sb.append(this.content);
        sb.append(", buttons:");
        sb.append(this.buttons);
        sb.append("}");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Content is written before buttons, the order InformationView(Parcel) reads them in.
        dest.writeTypedList(this.content);
        dest.writeTypedList(this.buttons);
    }

    public InformationView(Parcel parcel) {
        this.content = parcel.createTypedArrayList(Content.CREATOR);
        // Each list is rebuilt with its element type's CREATOR, and a list written as null comes
        // back as null.
        this.buttons = parcel.createTypedArrayList(Button.CREATOR);
    }

    public static final Creator<InformationView> CREATOR = new Creator<InformationView>() {
        @Override // android.os.Parcelable.Creator
        public InformationView createFromParcel(Parcel parcel) {
            return new InformationView(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public InformationView[] newArray(int i) {
            return new InformationView[i];
        }
    };

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
