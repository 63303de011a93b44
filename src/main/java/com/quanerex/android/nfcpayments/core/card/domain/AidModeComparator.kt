/*
 * Orders elements by whether the second element's AID maps to the configured AidMode: the listed
 * AID strings map to CREDIT or DEBIT, and any other AID or a null element maps to UNKNOWN. The
 * first element is never read, and the result is never 0.
 */
package com.quanerex.android.nfcpayments.core.card.domain

import com.welrotec.mfs.mwsdk.dcm.b
import com.quanerex.android.nfcpayments.core.card.model.AidMode

internal class AidModeComparator(
    private val aidMode: AidMode
) : Comparator<b> {
    override fun compare(o1: b?, o2: b?): Int {
        // Comparing with UNKNOWN throws at once, so the comparator can only be used with CREDIT or
        // DEBIT.
        val selectedAidMode = aidMode.takeIf { it != AidMode.UNKNOWN }
            ?: throw IllegalStateException("You should not compare an unknown aidMode")
        // Only the second element's AID decides the order
        val o2AidMode = o2?.let {
            when (it.aid) {
                "A0000000031010" -> AidMode.CREDIT
                "A0000000032010" -> AidMode.DEBIT
                "A0000000041010" -> AidMode.DEBIT
                "A0000000043060" -> AidMode.DEBIT
                else -> AidMode.UNKNOWN
            }
        }
        // A null o2 gives null here, which never equals the selected mode, so it yields -1.
        return if (o2AidMode == selectedAidMode) 1 else -1
    }
}
