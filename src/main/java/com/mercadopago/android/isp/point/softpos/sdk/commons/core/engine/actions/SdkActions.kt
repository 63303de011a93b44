/*
 * Defines three singleton engine actions, PRE_PAYMENT, ATTESTATION and READ_CARD, that can be
 * passed through an Android Parcel. Each one writes a single int marker, and its creator reads
 * that int back and returns the same object instead of building a new one. This keeps object
 * identity after a round trip, so equality checks against these actions still match once they have
 * crossed a Parcel. ATTESTATION and READ_CARD repeat the pattern of PRE_PAYMENT exactly.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions

object SdkActions {
    object PrePayment : Actions("PRE_PAYMENT") {
        public override fun writeToParcel(out: Parcel, flags: Int) {
            // The value 1 carries no data. createFromParcel has to read exactly this one int so
            // the Parcel position stays in line with what was written.
            out.writeInt(1)
        }

        @JvmField
        public val CREATOR = PrePaymentCreator()

        public class PrePaymentCreator : Parcelable.Creator<PrePayment> {
            public override fun createFromParcel(parcel: Parcel): PrePayment {
                parcel.readInt()
                // The marker is discarded and the singleton is returned, so unparcelling never
                // creates a second PrePayment instance.
                return PrePayment
            }

            public override fun newArray(size: Int): kotlin.Array<PrePayment?> {
                // The engine fills the array. Every slot starts as null.
                return kotlin.arrayOfNulls(size)
            }
        }
    }


    object Attestation : Actions("ATTESTATION") {
        public override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        public val CREATOR = AttestationCreator()

        public class AttestationCreator : Parcelable.Creator<Attestation> {
            public override fun createFromParcel(parcel: Parcel): Attestation {
                parcel.readInt()
                return Attestation
            }

            public override fun newArray(size: Int): kotlin.Array<Attestation?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }

    object ReadCard : Actions("READ_CARD") {
        public override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        public val CREATOR = ReadCardCreator()

        public class ReadCardCreator : Parcelable.Creator<ReadCard> {
            public override fun createFromParcel(parcel: Parcel): ReadCard {
                parcel.readInt()
                return ReadCard
            }

            public override fun newArray(size: Int): kotlin.Array<ReadCard?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }
}
