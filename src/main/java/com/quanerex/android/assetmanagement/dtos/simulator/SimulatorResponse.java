/*
 * Pairs an FTUScreen with a Simulator under the fixed type tag simulator, which type() returns for
 * the Typed interface. Both parts are written and read as nested Parcelables, ftu first, so the
 * response crosses component boundaries as one object.
 */
package com.quanerex.android.assetmanagement.dtos.simulator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.quanerex.android.assetmanagement.dtos.Typed;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class SimulatorResponse implements Parcelable, Typed {

    /**
     * TYPE is one constant shared by all instances, and type() returns it, so every
     * SimulatorResponse reports the same tag.
     */
    @Expose
    public static final String TYPE = "simulator";

    public static final Creator<SimulatorResponse> CREATOR = new Creator<SimulatorResponse>() {
        @Override
        public SimulatorResponse createFromParcel(final Parcel in) {
            return new SimulatorResponse(in);
        }

        @Override
        public SimulatorResponse[] newArray(final int size) {
            return new SimulatorResponse[size];
        }
    };
    public final FTUScreen ftu;

    public final Simulator simulator;

    /**
     * Reads ftu before simulator, which is the order writeToParcel uses. Either one comes back
     * null if null was written.
     */
    protected SimulatorResponse(final Parcel in) {
        this.ftu = in.readParcelable(FTUScreen.class.getClassLoader());
        this.simulator = in.readParcelable(Simulator.class.getClassLoader());
    }

    public SimulatorResponse(final FTUScreen ftu,
                             final Simulator simulator) {
        this.ftu = ftu;
        this.simulator = simulator;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(this.ftu, flags);
        dest.writeParcelable(this.simulator, flags);
    }

    @Override
    public String toString() {
        return "SimulatorResponse{" +
                "ftu=" + ftu +
                ", simulator=" + simulator +
                '}';
    }

    @Override
    public String type() {
        return TYPE;
    }

}
