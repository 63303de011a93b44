/*
 * A suspend predicate that ignores the incoming event and reports only whether the attestation
 * still awaits a card.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation

import com.quanerex.android.mpoc.datasource.model.MpocEvent

private class AwaitingCardFlag(private val attestation: AttestationImpl) : suspend (MpocEvent) -> Boolean {
    override suspend operator fun invoke(it: MpocEvent) = attestation.isAwaitingCard
}
