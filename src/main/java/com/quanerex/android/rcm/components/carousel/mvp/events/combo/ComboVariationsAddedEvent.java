/*
 * Carries a combo's bundle items, together with the add-item request bodies for them, through a
 * Parcel, and holds a public topic key string. writeToParcel writes the items list first and the
 * payload list second, and the Parcel constructor reads them back in that same order.
 */
package com.quanerex.android.rcm.components.carousel.mvp.events.combo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.cart.manager.networking.dto.AddItemBody;
import com.quanerex.android.variations.model.bundle.BundleItem;

import java.util.ArrayList;
import java.util.List;

public class ComboVariationsAddedEvent implements Parcelable {
    public static final Parcelable.Creator<ComboVariationsAddedEvent> CREATOR = new Parcelable.Creator<ComboVariationsAddedEvent>() {
        @Override // android.os.Parcelable.Creator
        public ComboVariationsAddedEvent createFromParcel(Parcel parcel) {
            return new ComboVariationsAddedEvent(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ComboVariationsAddedEvent[] newArray(int i) {
            return new ComboVariationsAddedEvent[i];
        }
    };
    public static String EVENT_TOPIC_KEY = "combo_variations_added_topic";
    private List<BundleItem> items = new ArrayList();
    private ArrayList<AddItemBody> payloadItems = new ArrayList<>();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public ComboVariationsAddedEvent() {
    }

    public List<BundleItem> getItems() {
        return this.items;
    }

    public ArrayList<AddItemBody> getPayloadItems() {
        return this.payloadItems;
    }

    public void setItems(List<BundleItem> list) {
        this.items = list;
    }

    public void setPayloadItems(ArrayList<AddItemBody> arrayList) {
        this.payloadItems = arrayList;
    }

    /**
     * The items list comes from the field initializer and payloadItems is created fresh here.
     * readList appends into the given list, so both lists start empty before reading.
     */
    public ComboVariationsAddedEvent(Parcel parcel) {
        this.payloadItems = new ArrayList<>();
        // The reads must follow the order of writeToParcel: items first, then payload items.
        // Swapping either side would put each list's contents into the other field.
        parcel.readList(this.items, BundleItem.class.getClassLoader());
        parcel.readList(this.payloadItems, AddItemBody.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.items);
        parcel.writeList(this.payloadItems);
    }

    /**
     * Keeps the given list objects rather than copies, so later changes the caller makes to them
     * show up in the event.
     */
    public ComboVariationsAddedEvent(List<BundleItem> list, ArrayList<AddItemBody> arrayList) {
        this.items = list;
        this.payloadItems = arrayList;
    }
}
