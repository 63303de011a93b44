/*
 * Payment result as returned to the app: texts, type, icon, status and status detail, a list of
 * actions, a list of SubeDetail blocks and the payment id. It is Parcelable so it can be passed
 * between Android components. Both lists go through writeTypedList and createTypedArrayList with
 * each element type's CREATOR. Every field is written and read in one fixed order.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UtilityPaymentResult implements Parcelable {

    public final String message;
    public final String description;
    public final String type;
    public final String icon;
    public final String status;
    /**
     * Maps this field to the JSON key status_detail when Gson converts the result; the other
     * fields use their Java names as keys.
     */
    @SerializedName("status_detail")
    public final String statusDetail;
    public final List<Action> actions;
    public final List<SubeDetail> detailList;

    public final String paymentId;

    public UtilityPaymentResult(final String message, final String description,
        final String type, final String icon, final String status, final String statusDetail,
        final List<Action> actions, final List<SubeDetail> detailList, final String paymentId) {
        this.message = message;
        this.description = description;
        this.type = type;
        this.icon = icon;
        this.status = status;
        this.statusDetail = statusDetail;
        this.actions = actions;
        this.detailList = detailList;
        this.paymentId = paymentId;
    }

    /**
     * Six strings, then actions, then detailList, then paymentId; this must stay in step with
     * writeToParcel, or later reads would take bytes meant for other fields.
     */
    protected UtilityPaymentResult(Parcel in) {
        message = in.readString();
        description = in.readString();
        type = in.readString();
        icon = in.readString();
        status = in.readString();
        statusDetail = in.readString();
        // Each list is rebuilt as a new ArrayList through its element type's CREATOR; a list
        // written as null comes back as null.
        actions = in.createTypedArrayList(Action.CREATOR);
        detailList = in.createTypedArrayList(SubeDetail.CREATOR);
        paymentId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(description);
        dest.writeString(type);
        dest.writeString(icon);
        dest.writeString(status);
        dest.writeString(statusDetail);
        // Actions are written before detailList; the parcel constructor depends on this order to
        // know which CREATOR to apply to each list.
        dest.writeTypedList(actions);
        dest.writeTypedList(detailList);
        dest.writeString(paymentId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UtilityPaymentResult> CREATOR = new Creator<UtilityPaymentResult>() {
        @Override
        public UtilityPaymentResult createFromParcel(Parcel in) {
            return new UtilityPaymentResult(in);
        }

        @Override
        public UtilityPaymentResult[] newArray(int size) {
            return new UtilityPaymentResult[size];
        }
    };
}
