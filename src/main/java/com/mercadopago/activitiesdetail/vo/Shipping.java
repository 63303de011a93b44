/*
 * Shipping data for an activity detail: a type, a title and detail text, tracking entries,
 * actions, timeline steps, a pick-up place, extra sections, a link detail and a showFullElement
 * flag. All of these are written to a Parcel and read back in the same order after super(in).
 * accept asks an ElementVisitor for the matching view.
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
public class Shipping extends Element {
    public String type;
    public String title;
    public String detail;
    public List<ShippingTracking> tracking;
    public List<ShippingAction> actions;
    public List<ShippingTimeline> timeline;
    @SerializedName("pickUp")
    public ShippingPickUp pickUp;
    public List<Section> extra;
    @SerializedName("linkDetail")
    public LinkDetail linkDetail;
    public boolean showFullElement;

    protected Shipping(Parcel in) {
        super(in);
        type = in.readString();
        title = in.readString();
        detail = in.readString();
        // Each of the three typed lists is rebuilt with its element type's CREATOR, and each read
        // must line up with the writeTypedList call at the same position.
        tracking = in.createTypedArrayList(ShippingTracking.CREATOR);
        actions = in.createTypedArrayList(ShippingAction.CREATOR);
        timeline = in.createTypedArrayList(ShippingTimeline.CREATOR);
        pickUp = in.readParcelable(ShippingPickUp.class.getClassLoader());
        // extra uses the untyped readArrayList and writeList pair instead, which records each
        // element's class alongside it; the Section class loader is used for that lookup.
        extra = in.readArrayList(Section.class.getClassLoader());
        linkDetail = in.readParcelable(LinkDetail.class.getClassLoader());
        // showFullElement comes last, as a single 1-or-0 byte.
        showFullElement = in.readByte() != 0;
    }

    @Override
    public ElementView accept(ElementVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(detail);
        dest.writeTypedList(tracking);
        dest.writeTypedList(actions);
        dest.writeTypedList(timeline);
        dest.writeParcelable(pickUp, flags);
        dest.writeList(extra);
        dest.writeParcelable(linkDetail, flags);
        dest.writeByte((byte) (showFullElement ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Shipping> CREATOR = new Parcelable.Creator<Shipping>() {
        @Override
        public Shipping createFromParcel(Parcel in) {
            return new Shipping(in);
        }

        @Override
        public Shipping[] newArray(int size) {
            return new Shipping[size];
        }
    };
}
