/*
 * Carries the data for an investment detail screen and lets it move between Android components as
 * a Parcelable. The public constructor fills every field directly, CREATOR sends parcel reads to
 * the protected Parcel constructor, and writeToParcel flattens the fields. Nested values are
 * Parcelables or typed lists, so each one is read with its own class loader or CREATOR. Fields are
 * read back in exactly the order they were written, so the two methods must always change
 * together.
 */
package com.quanerex.android.assetmanagement.dtos.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.assetmanagement.dtos.Chart;
import com.quanerex.android.assetmanagement.dtos.Indicator;
import com.quanerex.android.assetmanagement.dtos.MoneyIn;
import com.quanerex.android.assetmanagement.dtos.Notification;
import com.quanerex.android.assetmanagement.dtos.Summary;
import com.quanerex.android.assetmanagement.dtos.simulator.SimulatorResponse;
import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

@Model
public class InvestmentDetailResponse implements Parcelable {

    /**
     * Android uses CREATOR to unparcel this type. createFromParcel hands off to the protected
     * Parcel constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<InvestmentDetailResponse> CREATOR = new Creator<InvestmentDetailResponse>() {
        @Override
        public InvestmentDetailResponse createFromParcel(final Parcel in) {
            return new InvestmentDetailResponse(in);
        }

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public InvestmentDetailResponse[] newArray(final int size) {
            return new InvestmentDetailResponse[size];
        }
    };
    public final String titleBar;

    public final Indicator indicators;

    public final MoneyIn moneyIn;

    public final Summary summary;

    public final List<Action> actions;

    public final List<Chart> chart;

    public final Action formBox;

    public final Notification notification;

    public final SimulatorResponse simulatorBox;

    /**
     * Unlike every other field, disclaimer is not final and can be reassigned after construction.
     */
    public List<String> disclaimer;

    /**
     * This takes actions before summary, while the parcel stores summary before actions. Parameter
     * order is independent of the parcel layout, so reordering one does not require reordering the
     * other.
     */
    public InvestmentDetailResponse(String titleBar, Indicator indicators, MoneyIn moneyIn, List<Action> actions,
                                    Summary summary, List<Chart> chart, Action formBox, Notification notification,
                                    SimulatorResponse simulatorBox, List<String> disclaimer) {
        this.titleBar = titleBar;
        this.indicators = indicators;
        this.moneyIn = moneyIn;
        this.actions = actions;
        this.summary = summary;
        this.chart = chart;
        this.formBox = formBox;
        this.notification = notification;
        this.simulatorBox = simulatorBox;
        this.disclaimer = disclaimer;
    }

    /**
     * Reads in write order: the title string, three parcelables, two typed lists, three
     * parcelables, then the string list. A null list that was written comes back as null, not as
     * an empty list.
     */
    protected InvestmentDetailResponse(final Parcel in) {
        this.titleBar = in.readString();
        this.indicators = in.readParcelable(Indicator.class.getClassLoader());
        this.moneyIn = in.readParcelable(MoneyIn.class.getClassLoader());
        this.summary =  in.readParcelable(Summary.class.getClassLoader());
        // Typed lists are rebuilt through each element type's CREATOR, so Action and Chart must
        // each expose one.
        this.actions = in.createTypedArrayList(Action.CREATOR);
        this.chart = in.createTypedArrayList(Chart.CREATOR);
        this.formBox = in.readParcelable(Action.class.getClassLoader());
        this.notification = in.readParcelable(Notification.class.getClassLoader());
        this.simulatorBox = in.readParcelable(SimulatorResponse.class.getClassLoader());
        this.disclaimer = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Any change to this sequence must be mirrored in the Parcel constructor, or later fields
        // are decoded from the wrong bytes.
        dest.writeString(this.titleBar);
        dest.writeParcelable(this.indicators, flags);
        dest.writeParcelable(this.moneyIn, flags);
        dest.writeParcelable(this.summary, flags);
        dest.writeTypedList(this.actions);
        dest.writeTypedList(this.chart);
        dest.writeParcelable(this.formBox, flags);
        dest.writeParcelable(this.notification, flags);
        dest.writeParcelable(this.simulatorBox, flags);
        dest.writeStringList(this.disclaimer);
    }

    @Override
    public String toString() {
        return "InvestmentDetailResponse{" +
                "titleBar='" + titleBar + '\'' +
                ", indicators=" + indicators +
                ", chart=" + chart +
                ", formBox=" + formBox +
                ", summary=" + summary +
                ", actions=" + actions +
                ", moneyIn=" + moneyIn +
                ", notification=" + notification +
                ", earningsSimulator=" + simulatorBox +
                ", disclaimer=" + disclaimer +
                '}';
    }
}
