/*
 * A model for one amount line in an activity detail, filled from JSON and carried through an
 * Android Parcel, which can nest further amount lines in subItems. The Parcel constructor reads
 * its own fields after super(in), in the same order that writeToParcel writes them. accept hands
 * the item to an ElementVisitor and returns the view that the visitor builds for it.
 */
package com.mercadopago.activitiesdetail.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.activitiesdetail.views.elements.ElementView;
import com.mercadopago.activitiesdetail.views.elements.ElementVisitor;

import java.util.List;

@Model
public class AmountItem extends Element {

    public static final String PAYMENT = "payment";
    public static final String ITEM = "item";
    public static final String REFUND = "refund";

    public String type;
    public String name;
    public String title;
    public String details;
    public String description;
    public Amount amount;
    public String highlight;
    @SerializedName("amountDescription")
    public String amountDescription;
    @SerializedName("subItems")
    public List<AmountItem> subItems;
    public int installments;
    @SerializedName("interestFree")
    public boolean interestFree;

    /**
     * A Parcel stores values without names, so these reads must keep the exact order of
     * writeToParcel, and a new field has to go in at the same position in both methods.
     */
    protected AmountItem(Parcel in) {
        super(in);
        type = in.readString();
        name = in.readString();
        title = in.readString();
        details = in.readString();
        description = in.readString();
        amount = in.readParcelable(Amount.class.getClassLoader());
        highlight = in.readString();
        amountDescription = in.readString();
        // subItems is rebuilt through this class's own CREATOR, so each nested item passes through
        // this same constructor.
        subItems = in.createTypedArrayList(CREATOR);
        installments = in.readInt();
        // A boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        interestFree = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AmountItem> CREATOR = new Parcelable.Creator<AmountItem>() {
        @Override
        public AmountItem createFromParcel(Parcel in) {
            return new AmountItem(in);
        }

        @Override
        public AmountItem[] newArray(int size) {
            return new AmountItem[size];
        }
    };

    @Override
    public ElementView accept(ElementVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(details);
        dest.writeString(description);
        dest.writeParcelable(amount, flags);
        dest.writeString(highlight);
        dest.writeString(amountDescription);
        dest.writeTypedList(subItems);
        dest.writeInt(installments);
        dest.writeByte((byte) (interestFree ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
