/*
 * Carries a flow state and its current step as one Parcelable; the step is written after the state
 * and the creator reads them back in that order, so both sides must change together.
 */
package com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step

/**
 * Wrapper used to persist the state and current step of the flow through a Parcelable.
 */
class FlowExtrasWrapper(var flowState: FlowState, var currentStep: Step) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(flowState, flags)
        dest.writeParcelable(currentStep, flags)
    }

    class ParcelCreator : Parcelable.Creator<FlowExtrasWrapper> {

        override fun createFromParcel(parcel: Parcel): FlowExtrasWrapper {
            // A null read makes the cast throw rather than build a wrapper with a missing value.
            return FlowExtrasWrapper(
                parcel.readParcelable<FlowState>(FlowExtrasWrapper::class.java.classLoader) as FlowState,
                parcel.readParcelable<Step>(FlowExtrasWrapper::class.java.classLoader) as Step,
            )
        }

        override fun newArray(size: Int): Array<FlowExtrasWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowExtrasWrapper> = ParcelCreator()
    }
}
