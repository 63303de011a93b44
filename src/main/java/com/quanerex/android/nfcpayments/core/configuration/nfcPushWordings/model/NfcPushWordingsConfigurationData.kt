/*
 * Holds six optional push notification wordings and exposes them through plain getters. Each
 * wording is a title and subtitle pair read from the JSON key named in its @SerializedName. Any
 * entry is null when its key is absent from the received configuration, and the repository then
 * falls back to a bundled string resource pair.
 */
package com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationData

/**
 * Contains wordings from the NFC pushes
 */
@Model
internal data class NfcPushWordingsConfigurationData(
    @SerializedName("more_then_one_pendency")
    private val moreThenOnePendency: PushNotificationData?,
    @SerializedName("nfc_disabled")
    private val nfcDisabled: PushNotificationData?,
    @SerializedName("restrictive")
    private val restrictive: PushNotificationData?,
    @SerializedName("nfc_paused")
    private val nfcPaused: PushNotificationData?,
    @SerializedName("nfc_ready")
    private val nfcReady: PushNotificationData?,
    @SerializedName("no_more_keys")
    private val noMoreKeys: PushNotificationData?
) : ConfigurationData(CONFIGURATION_KEY){
    fun getMoreThenOnePendency() = moreThenOnePendency

    fun getNfcDisabled() = nfcDisabled

    fun getRestrictive() = restrictive

    fun getNfcPaused() = nfcPaused

    fun getNfcReady() = nfcReady

    fun getNoMoreKeys() = noMoreKeys

    /**
     * Holds the same string as NfcPushWordingsConfiguration.CONFIGURATION_KEY and is passed to the
     * ConfigurationData constructor.
     */
    companion object {
        /**
         * Configuration key of the nfc push wordings module.
         */
        const val CONFIGURATION_KEY = "nfc_push_wordings"
    }
}
