/*
 * Holds a sale's integration settings as one immutable value. Every field has a default, so
 * callers can set only the fields they have and build variants with the generated copy.
 */
package com.mercadopago.selling.data.domain.model

import com.mercadopago.selling.data.domain.model.printer.TargetAgentModel

/**
 * Every field defaults to null except printOnTerminal, which defaults to false.
 */
data class IntegrationFieldsModel(
    val mode: IntegrationMode? = null,
    val reference: String? = null,
    val integratorId: String? = null,
    val marketplaceId: String? = null,
    val sponsorId: String? = null,
    val platformId: String? = null,
    val externalReference: String? = null,
    val timeOutInSeconds: Long? = null,
    val urlSuccess: String? = null,
    val urlError: String? = null,
    val creationDate: String? = null,
    val sessionReference: String? = null,
    val printOnTerminal: Boolean = false,
    val description: String? = null,
    val integrationMetadata: String? = null,
    val notificationUrl: String? = null,
    val expirationTime: Long? = null,
    val printTicketTypes: List<TargetAgentModel>? = null,
)
