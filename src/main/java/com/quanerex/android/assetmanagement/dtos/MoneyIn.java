/*
 * A BaseInvestment variant tagged "money_in" that adds no fields of its own. title, description,
 * disclaimer and action are all held by BaseInvestment, and both constructors hand their arguments
 * straight to it. writeToParcel is inherited, so the Parcel constructor must rebuild through
 * super(in) to match the superclass's write order.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@Model
public class MoneyIn extends BaseInvestment implements Parcelable {

    @Expose
    public static final String TYPE = "money_in";

    /**
     * Gives MoneyIn its own creator so that unparceling produces MoneyIn instances, whose getType
     * reports "money_in".
     */
    public static final Parcelable.Creator<MoneyIn> CREATOR = new Parcelable.Creator<MoneyIn>() {
        @Override
        public MoneyIn createFromParcel(Parcel in) {
            return new MoneyIn(in);
        }

        @Override
        @SuppressFBWarnings(
            justification = "Parcelable contract",
            value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY")
        public MoneyIn[] newArray(int size) {
            return new MoneyIn[size];
        }
    };

    public MoneyIn(String title, String description, String disclaimer, Action action) {
        super(title, description, disclaimer, action);
    }

    protected MoneyIn(Parcel in) {
        // Everything in the parcel belongs to the superclass; nothing extra is read here.
        super(in);
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
