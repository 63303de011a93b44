/*
 * Implements ActivationCodeConverterProvider with no members beyond an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.storage.activationCodeConvert

internal class ActivationCodeConverterImpl : ActivationCodeConverterProvider {
    companion object {
    }
}
