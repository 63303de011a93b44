/*
 * Holds the readiness flags, card scheme and session info of a flow on top of FlowStateBase, and
 * converts them to a Parcel and back. writeToParcel and createFromParcel must use the same field
 * order: three nullable booleans, then the scheme string, then the session parcelable.
 */
package com.mercadopago.android.isp.point.softpos.core.flowengine.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.isp.point.softpos.commons.presentation.models.PocInfo
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

/**
 * The properties are mutable vars, and the generated equals and hashCode use only these five
 * constructor properties.
 */
data class TtpFlowState(
    var isAttestationReady: Boolean? = null,
    var isCardReaderReady: Boolean? = null,
    var isSplashCongratsReady: Boolean? = null,
    var cardScheme: String? = null,
    var sessionInfo: PocInfo? = null
) : FlowStateBase() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable booleans: 0 for null, otherwise 1 followed by the value
        val attestationReady = isAttestationReady
        // Example: null writes a single 0, false writes 1 then 0, and true writes 1 then 1.
        if (attestationReady == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (attestationReady) 1 else 0)
        }
        val cardReaderReady = isCardReaderReady
        if (cardReaderReady == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (cardReaderReady) 1 else 0)
        }
        val splashCongratsReady = isSplashCongratsReady
        if (splashCongratsReady == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (splashCongratsReady) 1 else 0)
        }
        dest.writeString(cardScheme)
        dest.writeParcelable(sessionInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<TtpFlowState?> {
        /**
         * Each flag reads a presence int and reads a value int only when presence is nonzero, so a
         * null uses one slot and a set flag uses two. Named arguments are evaluated in the order
         * written, which keeps these reads aligned with the writes.
         */
        override fun createFromParcel(pc: Parcel) = TtpFlowState(
            isAttestationReady = if (pc.readInt() == 0) null else pc.readInt() != 0,
            isCardReaderReady = if (pc.readInt() == 0) null else pc.readInt() != 0,
            isSplashCongratsReady = if (pc.readInt() == 0) null else pc.readInt() != 0,
            cardScheme = pc.readString(),
            sessionInfo = pc.readParcelable(TtpFlowState::class.java.classLoader)
        )
        override fun newArray(size: Int) = arrayOfNulls<TtpFlowState>(size)
    }
}
