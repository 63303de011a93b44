/*
 * Holds a payment method's title and description, both non-null, as a BaseDTO data class.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.dto

import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO

data class AdhesionPayMethod(
    override val componentType: String,
    override val trackId: String?,
    val title: String,
    val description: String
) : BaseDTO
