package com.mercadopago.selling.data.domain.model

/**
 * The selling flow's settings; options is null when none were sent.
 */
data class SettingsModel(
    val options: SettingsOptionsModel? = null
)

/**
 * inactivityTimeoutSeconds: how long a self-service screen waits without a touch before it leaves
 * the payment; null turns inactivity monitoring off.
 */
data class SettingsOptionsModel(
    val inactivityTimeoutSeconds: Long? = null
)
