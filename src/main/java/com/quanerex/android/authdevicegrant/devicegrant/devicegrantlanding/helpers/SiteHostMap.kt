/*
 * Maps each of eight site IDs to a fixed store host, falling back to the MLM host for any other
 * site.
 */
package com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.helpers

import com.quanerex.android.commons.core.model.SiteId

private const val MLA_HOST = "www.store-ar.example"
private const val MLB_HOST = "www.store-br.example"
private const val MLC_HOST = "www.store-cl.example"
private const val MLM_HOST = "www.store-mx.example"
private const val MLU_HOST = "www.store-uy.example"
private const val MCO_HOST = "www.store-co.example"
private const val MEC_HOST = "www.store-ec.example"
private const val MPE_HOST = "www.store-pe.example"

class SiteHostMap {

    /**
     * withDefault applies only through getValue. hostBySite.getValue(site) returns MLM_HOST for an
     * unlisted site, while hostBySite[site] returns null.
     */
    val hostBySite = mapOf(
        SiteId.MLA to MLA_HOST,
        SiteId.MLB to MLB_HOST,
        SiteId.MLC to MLC_HOST,
        SiteId.MLM to MLM_HOST,
        SiteId.MLU to MLU_HOST,
        SiteId.MCO to MCO_HOST,
        SiteId.MEC to MEC_HOST,
        SiteId.MPE to MPE_HOST
    ).withDefault {
        MLM_HOST
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
