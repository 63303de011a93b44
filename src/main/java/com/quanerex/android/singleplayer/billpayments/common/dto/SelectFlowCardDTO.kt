package com.quanerex.android.singleplayer.billpayments.common.dto

import com.quanerex.android.singleplayer.billpayments.home.dto.Reminder

/**
 * Card dto
 *
 * @property title Main message
 * @property image card image
 * @property footerButton optional footer button
 *
 */
data class SelectFlowCardDTO(
    override val componentType: String,
    override val trackId: String?,
    val title: AndesTextViewDTO,
    val description: AndesTextViewDTO,
    val image: Image,
    val footerButton: FooterButtonDTO? = null,
    val bottomSheet: Reminder? = null,
    val cornerBadge: BadgePillDTO? = null,
) : BaseDTO
