package com.quanerex.android.singleplayer.billpayments.common.dto

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Simple card dto
 *
 * @property title Main message
 * @property image card image
 * @property deepLink on tap action
 */
@Model
class SimpleCard(
    val title: String,
    val image: Image,
    val description: String,
    val deepLink: String
) : Serializable
