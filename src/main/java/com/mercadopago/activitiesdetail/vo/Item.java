/*
 * An activity detail element with a title, description lines and an avatar. It is written to and
 * read from a Parcel with the avatar first, then the title, then the descriptions, and accept asks
 * an ElementVisitor for its view.
 */
package com.mercadopago.activitiesdetail.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.activitiesdetail.views.elements.ElementView;
import com.mercadopago.activitiesdetail.views.elements.ElementVisitor;

import java.util.List;

@Model
public class Item extends Element {
    public String title;
    public List<String> descriptions;
    public com.mercadopago.activitycommons.dto.Avatar avatar;

    protected Item(Parcel in) {
        super(in);
        avatar = in.readParcelable(com.mercadopago.activitycommons.dto.Avatar.class.getClassLoader());
        title = in.readString();
        // readArrayList pairs with writeList, which tags each element with its type, so the
        // strings come back without a typed creator.
        descriptions = in.readArrayList(String.class.getClassLoader());
    }

    @Override
    public ElementView accept(ElementVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(avatar, flags);
        dest.writeString(title);
        dest.writeList(descriptions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
