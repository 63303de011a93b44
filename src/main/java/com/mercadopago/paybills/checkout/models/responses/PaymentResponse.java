/*
 * Holds the result of a payment as mapped from JSON, with its titles, next step, status, icon,
 * actions and congrats info, and lets Android pass it between components as a Parcelable. The
 * parcel constructor reads the nine strings and then the two nested parcelables in exactly the
 * order writeToParcel writes them; a new field has to go into the same position in both, or every
 * later value shifts.
 */
package com.mercadopago.paybills.checkout.models.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.paybills.checkout.dtos.ActionResponse;
import com.mercadopago.paybills.checkout.dtos.CongratsInfo;

public class PaymentResponse implements Parcelable {

    public String title;
    public String subtitle;
    /**
     * The JSON keys next_step, status_detail and actions map onto these three fields; the fields
     * without an annotation take their keys from Gson's naming policy.
     */
    @SerializedName("next_step")
    public String nextStep;
    public String type;
    public String concept;
    public String paymentId;
    public String status;
    @SerializedName("status_detail")
    public String statusDetail;
    public String icon;
    @SerializedName("actions")
    public ActionResponse actionResponse;
    public CongratsInfo congratsInfo;

    /**
     * Protected and the only constructor, so code outside this package and its subclasses gets
     * instances from CREATOR.
     */
    protected PaymentResponse(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        nextStep = in.readString();
        type = in.readString();
        concept = in.readString();
        paymentId = in.readString();
        status = in.readString();
        statusDetail = in.readString();
        icon = in.readString();
        // Each nested object is read with its own class's loader so the parcel can rebuild it.
        actionResponse = in.readParcelable(ActionResponse.class.getClassLoader());
        congratsInfo = in.readParcelable(CongratsInfo.class.getClassLoader());
    }

    public static final Creator<PaymentResponse> CREATOR = new Creator<PaymentResponse>() {
        @Override
        public PaymentResponse createFromParcel(Parcel in) {
            return new PaymentResponse(in);
        }

        @Override
        public PaymentResponse[] newArray(int size) {
            return new PaymentResponse[size];
        }
    };

    /**
     * Zero declares that no file descriptors are among the flattened contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(nextStep);
        dest.writeString(type);
        dest.writeString(concept);
        dest.writeString(paymentId);
        dest.writeString(status);
        dest.writeString(statusDetail);
        dest.writeString(icon);
        // The flags pass through to the nested parcelables, which follow the nine strings in the
        // stream.
        dest.writeParcelable(actionResponse, flags);
        dest.writeParcelable(congratsInfo, flags);
    }

    /**
     * Quotes every string field; the nested objects print through their own toString.
     */
    @Override
    public String toString() {
        return "PaymentResponse{" +
                "title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", nextStep='" + nextStep + '\'' +
                ", type='" + type + '\'' +
                ", concept='" + concept + '\'' +
                ", paymentId='" + paymentId + '\'' +
                ", status='" + status + '\'' +
                ", statusDetail='" + statusDetail + '\'' +
                ", icon='" + icon + '\'' +
                ", actionResponse=" + actionResponse +
                ", congratsInfo=" + congratsInfo +
                '}';
    }
}
