/*
 * Describes an error dialog by resource ids, with an optional icon, image name and second option.
 */
package com.mercadopago.payment.flow.fcu.module.utils.dto

data class ErrorDialogData(
    val iconId: Int? = null,
    val odrImageName: String? = null,
    val titleId: Int,
    val descriptionId: Int,
    val firstOptionText: Int,
    val secondOptionText: Int? = null,
)
