/*
 * Defines the START_FLOW action as a singleton that survives parceling: writing stores one int,
 * and reading consumes that int and hands back the same object.
 */
package com.mercadopago.android.isp.point.commons.engine.action

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions

class CommonActions {

    object StartFlow : Actions("START_FLOW") {
        @JvmField
        val CREATOR: Parcelable.Creator<StartFlow> = StartFlowCreator()

        private class StartFlowCreator : Parcelable.Creator<StartFlow> {
            // Reading the int keeps the parcel position in step with writeToParcel's single write.
            override fun createFromParcel(parcel: Parcel): StartFlow = StartFlow.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<StartFlow?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
