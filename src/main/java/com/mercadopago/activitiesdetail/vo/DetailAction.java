/*
 * Describes an action offered on an activity detail, with a title, a code, a type and the Action
 * to run, and picks the warning text for it from its code. The Parcel constructor and
 * writeToParcel handle the same four fields in the same order. accept passes the element to an
 * ElementVisitor to produce its view.
 */
package com.mercadopago.activitiesdetail.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.activitiesdetail.ActivityDetailResources;
import com.mercadopago.activitiesdetail.views.elements.ElementView;
import com.mercadopago.activitiesdetail.views.elements.ElementVisitor;

@Model
public class DetailAction extends Element {
    public Action action;
    public String title;
    public String code;
    public String type;

    protected DetailAction(final Parcel in) {
        super(in);
        title = in.readString();
        code = in.readString();
        type = in.readString();
        // action is read last because writeToParcel writes it last; the reads after super(in) must
        // mirror the writes exactly.
        action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<DetailAction> CREATOR = new Parcelable.Creator<DetailAction>() {
        @Override
        public DetailAction createFromParcel(Parcel in) {
            return new DetailAction(in);
        }

        @Override
        public DetailAction[] newArray(int size) {
            return new DetailAction[size];
        }
    };

    @Override
    public ElementView accept(ElementVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(code);
        dest.writeString(type);
        dest.writeParcelable(action, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns a string resource id from ActivityDetailResources that is chosen by code. For
     * example, "cancelMR" yields the cancel money request warning, and any unlisted code falls
     * back to the point refund warning. code must be non-null, since a switch on a null String
     * throws NullPointerException.
     */
    public int getWarningMessage() {
        switch (code) {
        case "refund_payment":
            return ActivityDetailResources.string.operation_detail_point_refund_warning;
        case "refund":
            return ActivityDetailResources.string.operation_detail_point_refund_warning;
        case "cancel_withdraw":
            return ActivityDetailResources.string.operation_detail_cancel_withdraw_warning;
        case "point_refund_cash":
            return ActivityDetailResources.string.operation_detail_cancel_cash_warning;
        case "rejectMR":
            return ActivityDetailResources.string.operation_detail_reject_money_request_warning;
        case "cancelMR":
            return ActivityDetailResources.string.operation_detail_cancel_money_request_warning;
        default:
            return ActivityDetailResources.string.operation_detail_point_refund_warning;
        }
    }
}
