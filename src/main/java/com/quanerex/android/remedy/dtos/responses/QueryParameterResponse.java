/*
 * Parcelable wrapper that carries a single IVState. It writes the state as a nested parcelable and
 * reads it back the same way.
 */
package com.quanerex.android.remedy.dtos.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.dtos.IVState;

@Model
public class QueryParameterResponse implements Parcelable {

    public final IVState state;

    public QueryParameterResponse(IVState state) {
        this.state = state;
    }

    protected QueryParameterResponse(Parcel in) {
        // IVState's class loader is passed so that the nested object's class can be resolved when
        // the parcel is read.
        this.state = in.readParcelable(IVState.class.getClassLoader());
    }

    public static final Creator<QueryParameterResponse> CREATOR = new Creator<QueryParameterResponse>() {
        @Override
        public QueryParameterResponse createFromParcel(Parcel in) {
            return new QueryParameterResponse(in);
        }

        @Override
        public QueryParameterResponse[] newArray(int size) {
            return new QueryParameterResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on so that the nested state is written under the same conditions as
        // its container.
        dest.writeParcelable(this.state, flags);
    }

    @Override
    public String toString() {
        return "QueryParameterResponse{" +
                "state=" + state +
                '}';
    }
}
