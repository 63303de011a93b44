/*
 * Adapts the a(cmd, result, error) callback to a (JSONObject?) -> Unit handler: an error is
 * forwarded as it is, cmd 986 forwards null, and anything else is ignored.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.manager

import org.json.JSONObject

internal class ResultCallback(private val callback: (JSONObject?) -> Unit) :
    ccm.gallavik.calypsocardmanager.front.a {
    override fun a(cmd: Int, result: JSONObject?, error: JSONObject?) {
        when {
            error != null -> callback(error)
            cmd == 986 -> callback(null)
        }
    }
}
