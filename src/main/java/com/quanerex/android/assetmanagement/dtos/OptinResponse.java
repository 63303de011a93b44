/*
 * Extends RedirectResponse, which holds redirectLink, with a processId taken from the JSON key
 * "process_id". Parceling is layered: the superclass writes its part first and this class then
 * appends processId. The Parcel constructor calls super(in) before reading processId, so both
 * sides stay aligned.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.assetmanagement.core.dtos.RedirectResponse;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class OptinResponse extends RedirectResponse implements Parcelable {

    @SerializedName("process_id")
    public final String processId;

    public OptinResponse(String processId, String redirectLink) {
        // redirectLink is stored by the superclass; only processId is assigned here.
        super(redirectLink);
        this.processId = processId;
    }

    protected OptinResponse(Parcel in) {
        super(in);
        // This must come after super(in), because the superclass's data sits ahead of processId in
        // the parcel.
        processId = in.readString();
    }

    public static final Creator<OptinResponse> CREATOR = new Creator<OptinResponse>() {

        @Override
        public OptinResponse createFromParcel(final Parcel in) {
            return new OptinResponse(in);
        }

        @Override
        public OptinResponse[] newArray(final int size) {
            return new OptinResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Calling super first keeps the superclass state ahead of processId, matching the read
        // order in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(processId);
    }

    @Override
    public String toString() {
        return "OptinResponse{" +
                "processId='" + processId + '\'' +
                ", redirectLink='" + redirectLink + '\'' +
                '}';
    }
}
