/*
 * Wraps a list of Action objects as a Parcelable tagged "actions". The list is written with
 * writeTypedList and rebuilt with createTypedArrayList using Action.CREATOR. Because of this,
 * element class names are not stored in the parcel, and each element is read back as an Action.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

@Model
public class InvestmentActionList implements Parcelable, Typed {
    @Expose
    public static final String TYPE = "actions";

    public static final Parcelable.Creator<InvestmentActionList> CREATOR = new Parcelable.Creator<InvestmentActionList>() {
        @Override
        public InvestmentActionList createFromParcel(Parcel in) {
            return new InvestmentActionList(in);
        }

        @Override
        @SuppressFBWarnings(
            justification = "Parcelable contract",
            value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY")
        public InvestmentActionList[] newArray(int size) {
            return new InvestmentActionList[size];
        }
    };

    /**
     * Stored as the same reference the caller passed, not a copy, so later changes to that list
     * show up here.
     */
    public final List<Action> actions;

    public InvestmentActionList(List<Action> actions) {
        this.actions = actions;
    }

    protected InvestmentActionList(Parcel in) {
        // Builds a new ArrayList from the parcel; a list written as null is read back as null.
        actions = in.createTypedArrayList(Action.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count, then each element's contents. Null elements are marked in the
        // parcel and come back as null.
        dest.writeTypedList(actions);
    }

    @Override
    public String toString() {
        return "InvestmentActionList{" +
                "charts='" + actions + '}';
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
