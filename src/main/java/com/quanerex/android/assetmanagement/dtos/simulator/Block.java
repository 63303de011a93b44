/*
 * Holds a titled result block for the simulator: a balance amount plus two Earning entries. The
 * balance travels through a Parcel as text, because it is a BigDecimal. The two Earning values
 * nest as Parcelables and are read back in the order they were written.
 */
package com.quanerex.android.assetmanagement.dtos.simulator;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.assetmanagement.core.utils.StringUtils;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.math.BigDecimal;

@Model
public class Block implements Parcelable {

    public static final Creator<Block> CREATOR = new Creator<Block>() {
        @Override
        public Block createFromParcel(final Parcel in) {
            return new Block(in);
        }

        @Override
        public Block[] newArray(final int size) {
            return new Block[size];
        }
    };
    public final BigDecimal rawBalance;

    public final String title;

    public final Earning earning;

    public final Earning otherEarning;

    /**
     * A balance string that StringUtils.isEmpty accepts means there is no balance and becomes
     * null. Any other text must parse as a BigDecimal, or this constructor throws
     * NumberFormatException.
     */
    protected Block(final Parcel in) {
        String rawBalanceString = in.readString();
        this.rawBalance = StringUtils.isEmpty(rawBalanceString) ? null : new BigDecimal(rawBalanceString);
        this.title = in.readString();
        this.earning = in.readParcelable(Earning.class.getClassLoader());
        this.otherEarning = in.readParcelable(Earning.class.getClassLoader());
    }

    public Block(final BigDecimal rawBalance,
                 final String title,
                 final Earning earning,
                 final Earning otherEarning) {
        this.rawBalance = rawBalance;
        this.title = title;
        this.earning = earning;
        this.otherEarning = otherEarning;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // A null balance is written as an empty string so the reader can detect it. Otherwise
        // toString is used, which the BigDecimal string constructor parses back exactly, scale
        // included: 12.50 stays 12.50 and 1E+3 stays 1E+3.
        if (rawBalance == null) {
            dest.writeString("");
        } else {
            dest.writeString(this.rawBalance.toString());
        }
        dest.writeString(this.title);
        dest.writeParcelable(this.earning, flags);
        dest.writeParcelable(this.otherEarning, flags);
    }

    @Override
    public String toString() {
        return "Block{" +
                "rawBalance=" + rawBalance +
                ", title='" + title + '\'' +
                ", earning=" + earning +
                ", otherEarning=" + otherEarning +
                '}';
    }
}
