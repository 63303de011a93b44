/*
 * Describes how one adhesion is displayed: image, labels, status view with its label, and flow,
 * plus optional alias button, payment method, activation date and parameter rows.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.dto

import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.StatusViewDTO

/**
 * The parameter rows come as a list, while lastLargeRow holds one separate row; either may be
 * null.
 */
data class AdhesionInfo(
    override val componentType: String,
    override val trackId: String?,
    val image: Image,
    val label: String,
    val subLabel: String?,
    val flow: String,
    val aliasButton: Button?,
    val status: StatusViewDTO,
    val statusLabel: String,
    val description: String?,
    val payMethod: AdhesionPayMethod?,
    val activationDateLabel: String?,
    val activationDateValue: String?,
    val adhesionParameters: List<AdhesionParameterInfo>?,
    val lastLargeRow: AdhesionParameterInfo?
): BaseDTO {

    companion object {
        private const val serialVersionUID = 7559439480027926158L
    }
}
