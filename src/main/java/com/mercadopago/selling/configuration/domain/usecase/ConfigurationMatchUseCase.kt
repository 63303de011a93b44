/*
 * Decides whether the current client appears in a whitelist by checking each entry's site, device,
 * client, OS and operation mode filters against the client's own values.
 */
package com.mercadopago.selling.configuration.domain.usecase

import com.mercadopago.selling.clientinformation.ClientInformationService
import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.data.domain.model.sellingconfiguration.WhitelistModel
import com.mercadopago.selling.utils.extensions.orTrue

class ConfigurationMatchUseCase(
    private val clientInformation: ClientInformationSource
) {

    // A missing whitelist, or a missing filter inside an entry, matches any client
    fun hasMatchingConfiguration(whitelist: List<WhitelistModel>?): Boolean {
        // The cast requires a ClientInformationService; any other source throws
        // ClassCastException.
        val clientInfo = (clientInformation as ClientInformationService).getClientInformation()
        // An empty whitelist gives false, because firstOrNull finds nothing and the list is not
        // null.
        return whitelist?.firstOrNull {
            // Site and device need exact list membership ignoring case, while client and OS use
            // substring containment, e.g. entry os "Android 12" matches client os "android".
            it.sites.matchesAnyIgnoreCase(clientInfo.siteId.name) &&
                    it.devices.matchesAnyIgnoreCase(clientInfo.deviceId) &&
                    it.client.containsText(clientInfo.clientId.name) &&
                    it.os.containsText(clientInfo.os) &&
                    (it.operationMode == null || it.operationMode == clientInfo.operationMode)
        } != null || whitelist == null
    }

    /**
     * An empty list maps to nothing and contains nothing, so that filter rejects every client.
     */
    private fun List<String>?.matchesAnyIgnoreCase(other: String): Boolean =
        this?.map { it.lowercase() }?.contains(other.lowercase()).orTrue()

    private fun String?.containsText(other: String): Boolean =
        this?.lowercase()?.contains(other.lowercase()).orTrue()
}
