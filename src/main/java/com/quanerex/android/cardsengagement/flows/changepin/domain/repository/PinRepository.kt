package com.quanerex.android.cardsengagement.flows.changepin.domain.repository

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cardsengagement.flows.changepin.domain.network.ChangePinService

/**
 * Repository to manage queries to the endpoint
 */
class PinRepository(@JvmField val service: ChangePinService, @JvmField val pinPath: String) {

    companion object {
        /**
         * Appends the "/v2" version to the path for every site except MLC and MLA.
         */
        fun applySiteVersion(pinPath: String): String {
            val siteId = AuthenticationFacade.getSiteId()?.lowercase()
            // A null site id matches neither site, so it also gets "/v2". For example, "pin"
            // becomes "pin/v2" on MLB and stays "pin" on MLA.
            if (siteId != "mlc" && siteId?.lowercase() != "mla") return "$pinPath${"/v2"}"
            return pinPath
        }
    }
}
