/*
 * Parcelable discount section holding title, subtitle, an Action, a list of Items and an optional
 * ActionDownload. It is created from a Parcel via CREATOR or from a Builder. Serialization order
 * is title, subtitle, action, items, actionDownload, and both sides must keep it.
 */
package com.quanerex.android.instore.congrats.customcheckout.model.discounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.dtos.Action;

import java.util.List;

/**
 * Discounts.
 */
@Model
@SuppressWarnings("PMD")
public class Discounts implements Parcelable {
    /**
     * title.
     */
    public final String title;
    /**
     * subtitle.
     */
    public final String subtitle;
    /**
     * action.
     */
    public final Action action;
    /**
     * items.
     */
    public final List<Item> items;
    /**
     * actionDownload.
     */
    public final ActionDownload actionDownload;

    public Discounts(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        action = in.readParcelable(Action.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList: it reads the size, then rebuilds each
        // element through Item.CREATOR. A null list, written as size -1, comes back as null.
        items = in.createTypedArrayList(Item.CREATOR);
        // The nested ActionDownload is rebuilt with its own class loader after items, matching the
        // write order.
        actionDownload = in.readParcelable(ActionDownload.class.getClassLoader());
    }

    public static final Creator<Discounts> CREATOR = new Creator<Discounts>() {
        @Override
        public Discounts createFromParcel(Parcel in) {
            return new Discounts(in);
        }

        @Override
        public Discounts[] newArray(int size) {
            return new Discounts[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are contained.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeParcelable(action, flags);
        // writeTypedList writes the size, then each Item's own fields, so Item's parcel layout
        // becomes part of this layout.
        dest.writeTypedList(items);
        dest.writeParcelable(actionDownload, flags);
    }

    public Discounts(Builder builder) {
        title = builder.title;
        subtitle = builder.subtitle;
        action = builder.action;
        // The list reference is stored as given, not copied, so changes made through the Builder's
        // list remain visible here.
        items = builder.items;
        actionDownload = builder.actionDownload;
    }

    public static class Builder {
        String title;
        String subtitle;
        Action action;
        List<Item> items;
        ActionDownload actionDownload;
    }
}
