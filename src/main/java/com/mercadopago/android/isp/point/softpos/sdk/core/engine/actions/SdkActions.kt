/*
 * Declares four stateless flow-engine actions, each a singleton Actions subclass built with its
 * own fixed string key. Each one has a static CREATOR from ParcelCreatorFactory with its own
 * integer (21 to 24), cast to the object's type, so Android can rebuild the action from a parcel.
 * Because the objects hold no state, writeToParcel only writes one int.
 */
package com.mercadopago.android.isp.point.softpos.sdk.core.engine.actions

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.isp.point.readers.commons.app.data.models.ParcelCreatorFactory
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions

object SdkActions {

    object Attestation : Actions("ATTESTATION") {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Attestation> = ParcelCreatorFactory(21) as Parcelable.Creator<Attestation>

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Placeholder value; the object holds no state
            out.writeInt(1)
        }
    }

    /**
     * Same pattern as Attestation; only the key and the factory integer (22) differ, so a new
     * action needs a factory integer no other CREATOR uses.
     */
    object PrePayment : Actions("PRE_PAYMENT") {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PrePayment> = ParcelCreatorFactory(22) as Parcelable.Creator<PrePayment>

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Placeholder value; the object holds no state
            out.writeInt(1)
        }
    }

    object ReadCard : Actions("READ_CARD") {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ReadCard> = ParcelCreatorFactory(23) as Parcelable.Creator<ReadCard>

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Placeholder value; the object holds no state
            out.writeInt(1)
        }
    }

    object SetupFlow : Actions("SETUP_FLOW") {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SetupFlow> = ParcelCreatorFactory(24) as Parcelable.Creator<SetupFlow>

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Placeholder value; the object holds no state
            out.writeInt(1)
        }
    }
}
