/*
 * Holds a list of NoteItem entries and an addNote flag for an activity detail. Both move through a
 * Parcel after super(in), and accept hands the element to an ElementVisitor for its view.
 */
package com.mercadopago.activitiesdetail.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.activitiesdetail.views.elements.ElementView;
import com.mercadopago.activitiesdetail.views.elements.ElementVisitor;

@Model
public class Notes extends Element {
    @SerializedName("addNote")
    public boolean addNote;

    public NoteItem[] notes;

    protected Notes(Parcel in) {
        super(in);
        addNote = in.readByte() != 0;
        // createTypedArray builds each entry with NoteItem.CREATOR and pairs with writeTypedArray
        // below; a null array written there reads back as null.
        notes = in.createTypedArray(NoteItem.CREATOR);
    }

    @Override
    public ElementView accept(ElementVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // addNote is stored as one byte, 1 or 0, matching the != 0 check in the constructor.
        dest.writeByte((byte) (addNote ? 1 : 0));
        dest.writeTypedArray(notes, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Notes> CREATOR = new Parcelable.Creator<Notes>() {
        @Override
        public Notes createFromParcel(Parcel in) {
            return new Notes(in);
        }

        @Override
        public Notes[] newArray(int size) {
            return new Notes[size];
        }
    };

}
