/*
 * Declares an internal class with only an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker

internal class StatusMapBuilder {

    companion object
}
