/*
 * Adapts the provider's needsReplenishment check into a Boolean function that asks again on every
 * call.
 */
package com.quanerex.android.nfcpayments.core.model

import com.welrotec.mfs.mwsdk.dcm.h

internal class NeedsReplenishmentReference(
    private val needsReplenishmentProvider: h
) : () -> Boolean {
    override fun invoke() = needsReplenishmentProvider.needsReplenishment()
}
