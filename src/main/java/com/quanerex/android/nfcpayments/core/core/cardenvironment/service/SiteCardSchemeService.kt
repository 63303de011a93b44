/*
 * Declares a service class whose only member is an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.core.cardenvironment.service

class SiteCardSchemeService {

    companion object
}
