/*
 * An activity detail element made of an avatar, a title, a list of detail lines and a type. These
 * are parcelled in that order after super(in), and accept asks an ElementVisitor for the matching
 * view.
 */
package com.mercadopago.activitiesdetail.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.activitiesdetail.views.elements.ElementView;
import com.mercadopago.activitiesdetail.views.elements.ElementVisitor;

import java.util.List;

@Model
public class Info extends Element {
    /**
     * The fully qualified name is needed because this package declares its own Avatar, and the
     * simple name would resolve to that class.
     */
    public com.mercadopago.activitycommons.dto.Avatar avatar;
    public String title;
    public List<String> details;
    public String type;

    protected Info(Parcel in) {
        super(in);
        avatar = in.readParcelable(com.mercadopago.activitycommons.dto.Avatar.class.getClassLoader());
        title = in.readString();
        // createStringArrayList pairs with writeStringList, so details comes back as a list of
        // strings, or as null if null was written.
        details = in.createStringArrayList();
        type = in.readString();
    }

    @Override
    public ElementView accept(ElementVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(avatar, flags);
        dest.writeString(title);
        dest.writeStringList(details);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        @Override
        public Info[] newArray(int size) {
            return new Info[size];
        }
    };
}
