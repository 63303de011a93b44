/*
 * Wraps a list of Chart objects as a Parcelable tagged "chart". The list goes through
 * writeTypedList and comes back through createTypedArrayList with Chart.CREATOR. The element order
 * is kept, and each element is rebuilt as a Chart without its class name being stored.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

@Model
public class InvestmentChart implements Parcelable, Typed {
    @Expose
    public static final String TYPE = "chart";

    public static final Parcelable.Creator<InvestmentChart> CREATOR = new Parcelable.Creator<InvestmentChart>() {
        @Override
        public InvestmentChart createFromParcel(Parcel in) {
            return new InvestmentChart(in);
        }

        @Override
        @SuppressFBWarnings(
            justification = "Parcelable contract",
            value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY")
        public InvestmentChart[] newArray(int size) {
            return new InvestmentChart[size];
        }
    };

    /**
     * Kept as the caller's list reference; the constructor does not copy it.
     */
    public final List<Chart> charts;

    public InvestmentChart(List<Chart> charts) {
        this.charts = charts;
    }

    protected InvestmentChart(Parcel in) {
        // Produces a new ArrayList; a list parceled as null is read back as null, and an empty
        // list as an empty ArrayList.
        charts = in.createTypedArrayList(Chart.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the count and then each Chart in list order.
        dest.writeTypedList(charts);
    }

    @Override
    public String toString() {
        return "InvestmentChart{" +
                "charts='" + charts + '}';
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
