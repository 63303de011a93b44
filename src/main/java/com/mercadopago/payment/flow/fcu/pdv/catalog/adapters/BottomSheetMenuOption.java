/*
 * Holds one menu entry, made of an action type string plus icon and text resource ids, and makes
 * it Parcelable so it can travel in a Bundle or Intent.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

import android.os.Parcel;
import android.os.Parcelable;

public class BottomSheetMenuOption implements Parcelable {

    /**
     * Rebuilds options through the Parcel constructor; newArray only allocates the array.
     */
    public static final Creator<BottomSheetMenuOption> CREATOR = new Creator<BottomSheetMenuOption>() {
        @Override
        public BottomSheetMenuOption createFromParcel(Parcel in) {
            return new BottomSheetMenuOption(in);
        }

        @Override
        public BottomSheetMenuOption[] newArray(int size) {
            return new BottomSheetMenuOption[size];
        }
    };
    /**
     * Drawable resource id, passed to ImageView.setImageResource by the menu adapter.
     */
    private int icon;
    private int text;
    private final String actionType;

    public BottomSheetMenuOption(String actionType, int icon, int text) {
        this.actionType = actionType;
        this.icon = icon;
        this.text = text;
    }

    public String getActionType() {
        return actionType;
    }

    public int getIcon() {
        return icon;
    }

    public int getText() {
        return text;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setText(int text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "BottomSheetMenuOption{" +
                "text=" + text +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes icon, text, then actionType; the Parcel constructor must read in this same order,
     * because Parcel values carry no names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(icon);
        dest.writeInt(text);
        dest.writeString(actionType);
    }

    public BottomSheetMenuOption(Parcel in) {
        icon = in.readInt();
        text = in.readInt();
        actionType = in.readString();
    }
}
