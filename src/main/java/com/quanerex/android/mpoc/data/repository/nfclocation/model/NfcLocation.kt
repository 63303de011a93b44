package com.quanerex.android.mpoc.data.repository.nfclocation.model

/**
 * Modelo de dados para localização NFC do dispositivo.
 */
data class NfcLocation(
    val position: String? = null,
    val model: String? = null,
    val manufacturersBlocked: List<String>? = null,
    val manufacturer: String? = null
)
