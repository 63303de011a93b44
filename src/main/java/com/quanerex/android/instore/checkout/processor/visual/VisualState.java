/*
 * Holds the parameter state and the vending flow for the visual payment processor, and carries
 * both across a Parcel. writeToParcel writes the two as Serializable values, parameter state first
 * and flow second, and the Parcel constructor reads them back in that same order. The no-argument
 * constructor leaves both fields null until their setters are called.
 */
package com.quanerex.android.instore.checkout.processor.visual;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.instore.vending.core.flow.IVendingFlow;
import com.quanerex.android.instore.vending.core.models.IVendingParametersResolverFlowLegacy;

class VisualState implements Parcelable {

    private IVendingParametersResolverFlowLegacy parameterState;
    private IVendingFlow flow;

    public VisualState() {
    }

    public IVendingParametersResolverFlowLegacy getParameterState()
    {
        return this.parameterState;
    }

    public void setParameterState(IVendingParametersResolverFlowLegacy parameterState)
    {
        this.parameterState = parameterState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, or each field
        // would be cast from the other's data.
        dest.writeSerializable(parameterState);
        dest.writeSerializable(flow);
    }

    public static final Parcelable.Creator<VisualState> CREATOR = new Parcelable.Creator<VisualState>() {
        public VisualState createFromParcel(Parcel in) {
            return new VisualState(in);
        }

        public VisualState[] newArray(int size) {
            return new VisualState[size];
        }
    };

    public VisualState(Parcel in) {
        parameterState = (IVendingParametersResolverFlowLegacy) in.readSerializable();
        flow = (IVendingFlow) in.readSerializable();
    }

    public void setFlow(IVendingFlow flow) {
        this.flow = flow;
    }

    public IVendingFlow getFlow() {
        return flow;
    }
}
