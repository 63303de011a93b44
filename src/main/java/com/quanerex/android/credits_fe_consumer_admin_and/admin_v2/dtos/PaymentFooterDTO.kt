/*
 * Carries payment footer state: chosen items, their total amount, installment ids to pay next, and
 * sections.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Mutable fields with defaults let it start empty and be filled later.
 */
@Model
data class PaymentFooterDTO(
    var modeDetail: Boolean = false,
    var payments: List<PaymentSelectionSectionItemDTO> = mutableListOf(),
    var totalAmount: Double = 0.0,
    var nextInstallmentsToPay: List<Long> = mutableListOf(),
    var sections: List<PaymentSelectionSectionDTO> = mutableListOf()
) : Serializable
