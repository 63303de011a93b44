/*
 * Bundles what the simulator shows: disclaimer and title text, a flag about adding account money,
 * two sliders, a result Block and an Action. writeToParcel and the Parcel constructor move these
 * in one fixed order. Each nested part uses its own Parcelable code, so a Simulator travels
 * between components as a single object.
 */
package com.quanerex.android.assetmanagement.dtos.simulator;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Simulator implements Parcelable {

    public static final Creator<Simulator> CREATOR = new Creator<Simulator>() {
        @Override
        public Simulator createFromParcel(final Parcel in) {
            return new Simulator(in);
        }

        @Override
        public Simulator[] newArray(final int size) {
            return new Simulator[size];
        }
    };
    public final String disclaimer;

    public final String title;

    public final boolean hasToAddAccountMoney;

    public final Slider moneySlider;

    public final Slider timeSlider;

    public final Block resultBlock;

    public final Action action;

    protected Simulator(final Parcel in) {
        this.disclaimer = in.readString();
        this.title = in.readString();
        // Any nonzero byte reads as true, so the 1 that writeToParcel writes gives true and 0
        // gives false.
        this.hasToAddAccountMoney = in.readByte() != 0;
        // Both sliders share the Slider type, so only their position tells them apart. The first
        // read is moneySlider and the second is timeSlider, and swapping the order on either side
        // swaps the values.
        this.moneySlider = in.readParcelable(Slider.class.getClassLoader());
        this.timeSlider = in.readParcelable(Slider.class.getClassLoader());
        this.resultBlock = in.readParcelable(Block.class.getClassLoader());
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public Simulator(final String disclaimer,
                     final String title,
                     final boolean hasToAddAccountMoney,
                     final Slider moneySlider,
                     final Slider timeSlider,
                     final Block resultBlock,
                     final Action action) {
        this.disclaimer = disclaimer;
        this.title = title;
        this.hasToAddAccountMoney = hasToAddAccountMoney;
        this.moneySlider = moneySlider;
        this.timeSlider = timeSlider;
        this.resultBlock = resultBlock;
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.disclaimer);
        dest.writeString(this.title);
        // The flag travels as a single byte: 1 for true and 0 for false.
        dest.writeByte((byte) (hasToAddAccountMoney ? 1 : 0));
        dest.writeParcelable(this.moneySlider, flags);
        dest.writeParcelable(this.timeSlider, flags);
        dest.writeParcelable(this.resultBlock, flags);
        dest.writeParcelable(this.action, flags);
    }

    @Override
    public String toString() {
        return "Simulator{" +
                "disclaimer='" + disclaimer + '\'' +
                ", title='" + title + '\'' +
                ", moneySlider=" + moneySlider +
                ", timeSlider=" + timeSlider +
                ", resultBlock=" + resultBlock +
                ", action=" + action +
                '}';
    }
}
