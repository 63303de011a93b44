package com.mercadopago.selling.data.domain.model.printer

import java.util.Date

/**
 * Receipt header data.
 * @param targetAgentModel target agent of the printer
 * @param dateTime Date and time from receipt
 */
data class HeaderDataModel(
    val targetAgentModel: TargetAgentModel,
    val dateTime: Date? = null,
)
