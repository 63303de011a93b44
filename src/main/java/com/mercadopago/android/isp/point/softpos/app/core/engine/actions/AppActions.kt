/*
 * Declares four singleton flow-engine actions, each an Actions subclass keyed by its own string.
 * An object holds no state, so writeToParcel writes one int and nothing else. Each object pairs
 * with a matching creator for reading it back.
 */
package com.mercadopago.android.isp.point.softpos.app.core.engine.actions

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions

object AppActions {

    object CheckList : Actions("CHECK_LIST") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CheckList> = AppActionsCheckListCreator()
    }

    object ValidationsCpoc : Actions("VALIDATIONS_CPOC") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ValidationsCpoc> = AppActionsValidationsCpocCreator()
    }

    object CreateSession : Actions("CREATE_SESSION") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CreateSession> = AppActionsCreateSessionCreator()
    }

    object RouterResponse : Actions("ROUTER_RESPONSE") {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RouterResponse> = AppActionsRouterResponseCreator()
    }
}
