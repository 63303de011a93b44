/*
 * Loads a SellSection from a JSON asset. It prefers a per-site file named sections_<site id in
 * lowercase>.json when the user is logged in and the folder lists that file, and otherwise falls
 * back to sections_default.json.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.repositories

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.S4
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.seller.SellSection
import com.mercadopago.payment.flow.fcu.utils.JsonUtils

class AssetSellSectionRepository(
    val context: Context,
    val sessionRepository: SessionInfoSource
) : ChooserRepository {

    /**
     * The folder and file name are joined with no separator, so folder must supply its own
     * trailing one, e.g. "chooser/" + "sections_mlb.json".
     */
    override fun loadSellSection(folder: String): SellSection {
        val siteFileName = getFileNameFromSite()
        // Falls back to the default sections when the folder has no file for the site
        val fileName =
            if (context.resources.assets.list(folder)?.contains(siteFileName) == true) siteFileName
            else "sections_default.json"
        val fileJson = S4.c(context, "$folder$fileName")
        return JsonUtils.gson.fromJson(fileJson, SellSection::class.java)
    }

    /**
     * Example: a logged-in session with siteId "MLB" gives "sections_mlb.json"; a logged-out one
     * returns an empty name, which loadSellSection uses only if the folder listing contains it.
     */
    private fun getFileNameFromSite(): String {
        val repository = sessionRepository as SessionInfoRepository
        val siteId =
        if (repository.getSessionInfo().isUserLogged)
            repository.getSessionInfo().siteId.lowercase()
        else
            null
        // The return inside let exits getFileNameFromSite directly, so the empty-string line runs
        // only when siteId is null.
        siteId?.let { return "sections_${it}.json" }
        return ""
    }
}
