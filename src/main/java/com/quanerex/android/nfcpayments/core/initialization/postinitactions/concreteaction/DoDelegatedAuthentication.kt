/*
 * Holds a provisioning service that is created on first use, plus an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction

import com.welrotec.mfs.mwsdk.provisioning.a

internal class DoDelegatedAuthentication {

    /**
     * The default lazy mode synchronizes, so a.b() runs at most once.
     */
    private val provisioningService by lazy { a.b() }

    companion object
}
