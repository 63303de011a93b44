/*
 * Carries an item action: an event Type (delete, move, quantity or variation) paired with the Item
 * it applies to, set through the two-argument constructor or the setters. It implements Parcelable
 * through a CREATOR that builds instances from a Parcel and allocates typed arrays of the
 * requested size.
 */
package com.quanerex.android.cart.scp.base.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.cart.manager.model.item.Item;

public class ItemActionEvent implements Parcelable {

    public static final Creator<ItemActionEvent> CREATOR = new Creator<ItemActionEvent>() {
        @Override
        public ItemActionEvent createFromParcel(final Parcel in) {
            return new ItemActionEvent(in);
        }

        @Override
        public ItemActionEvent[] newArray(final int size) {
            return new ItemActionEvent[size];
        }
    };
    private Type eventType;
    private Item item;

    public ItemActionEvent(final Parcel in) {
    }

    public ItemActionEvent() {}

    public Type getEventType() {
        return eventType;
    }

    public void setEventType(final Type eventType) {
        this.eventType = eventType;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(final Item item) {
        this.item = item;
    }

    public ItemActionEvent(final Type eventType, final Item item) {
        this.eventType = eventType;
        this.item = item;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents report no special objects such as file descriptors.
        return 0;
    }

    /**
     * The kinds of action an event can describe; eventType stays null when an instance comes from
     * the no-argument constructor and setEventType is never called.
     */
    public enum Type {
        DELETE, MOVE_ITEM, QUANTITY, VARIATION
    }
}
