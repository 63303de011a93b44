/*
 * Mutable Parcelable holder of two strings, an item id and an element id, so the pair can travel
 * in a Bundle or an Intent.
 */
package com.quanerex.android.cart.scp.quantity;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateVariationQuantityEvent implements Parcelable {

    /**
     * The framework uses CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<UpdateVariationQuantityEvent> CREATOR =
        new Creator<UpdateVariationQuantityEvent>() {
            @Override
            public UpdateVariationQuantityEvent createFromParcel(Parcel source) {
                return new UpdateVariationQuantityEvent(source);
            }

            @Override
            public UpdateVariationQuantityEvent[] newArray(int size) {
                return new UpdateVariationQuantityEvent[size];
            }
        };

    private String elementId;

    private String itemId;

    /**
     * The arguments are the item id first and the element id second.
     */
    public UpdateVariationQuantityEvent(String itemId, String elementId) {
        this.itemId = itemId;
        this.elementId = elementId;
    }

    public String getElementId() {
        return elementId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor, itemId first and then elementId;
        // swapping either side would exchange the two ids on read.
        dest.writeString(itemId);
        dest.writeString(elementId);
    }

    public UpdateVariationQuantityEvent(Parcel in) {
        itemId = in.readString();
        elementId = in.readString();
    }
}
