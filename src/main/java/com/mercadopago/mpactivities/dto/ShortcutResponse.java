/*
 * Wraps a list of Shortcut objects so the whole list can be written to a parcel in one step, using
 * Shortcut.CREATOR to rebuild each element.
 */
package com.mercadopago.mpactivities.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShortcutResponse implements Parcelable {

    public List<Shortcut> shortcuts;

    public ShortcutResponse(List<Shortcut> shortcuts) {
        this.shortcuts = shortcuts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count and then each shortcut. A null list is written as a marker that
        // createTypedArrayList turns back into null.
        dest.writeTypedList(shortcuts);
    }

    public ShortcutResponse() {
    }

    protected ShortcutResponse(Parcel in) {
        shortcuts = in.createTypedArrayList(Shortcut.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShortcutResponse> CREATOR = new Creator<ShortcutResponse>() {
        @Override
        public ShortcutResponse createFromParcel(Parcel in) {
            return new ShortcutResponse(in);
        }

        @Override
        public ShortcutResponse[] newArray(int size) {
            return new ShortcutResponse[size];
        }
    };
}
