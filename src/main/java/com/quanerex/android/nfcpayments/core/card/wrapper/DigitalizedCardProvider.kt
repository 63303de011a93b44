/*
 * Forwards a token id to g.b and returns its nullable result.
 */
package com.quanerex.android.nfcpayments.core.card.wrapper

import com.welrotec.mfs.mwsdk.dcm.d
import com.welrotec.mfs.mwsdk.dcm.g

object DigitalizedCardProvider {

    fun getDigitalizedCard(tokenId : String) :  d?{
       return g.b(tokenId)
    }
}
