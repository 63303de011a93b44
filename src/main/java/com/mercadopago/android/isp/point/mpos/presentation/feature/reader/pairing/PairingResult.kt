/*
 * Sealed set of pairing states and outcomes: five stateless objects, plus Pairing carrying an
 * optional name and PairingFailure carrying a poi string.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.pairing

public sealed class PairingResult {
    public object Connected : PairingResult()

    public object Idle : PairingResult()

    public object Searching : PairingResult()

    public object Cancelled : PairingResult()

    public object Timeout : PairingResult()

    public data class Pairing(val name: String = "") : PairingResult()

    public data class PairingFailure(val poi: String) : PairingResult()
}
