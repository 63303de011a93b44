/*
 * Defines four singleton flow-engine actions for the SoftPos flow, each an Actions subclass with a
 * fixed string key. Every object exposes a JVM-static CREATOR for Parcelable rebuilding and writes
 * one constant int when parcelled.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.engine.actions

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions

class ActionsSoftPos {

    object CheckList : Actions("CHECK_LIST") {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckList?> = CheckListCreator()

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only a constant int is written, since the object declares no state of its own beyond
            // the key passed to Actions.
            out.writeInt(1)
        }
    }

    object CreateSession : Actions("CREATE_SESSION") {

        @JvmField
        val CREATOR: Parcelable.Creator<CreateSession?> = CreateSessionCreator()

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object RouterResponse : Actions("ROUTER_RESPONSE") {

        @JvmField
        val CREATOR: Parcelable.Creator<RouterResponse?> = RouterResponseCreator()

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object ValidationsCpoc : Actions("VALIDATIONS_CPOC") {

        @JvmField
        val CREATOR: Parcelable.Creator<ValidationsCpoc?> = ValidationsCpocCreator()

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
