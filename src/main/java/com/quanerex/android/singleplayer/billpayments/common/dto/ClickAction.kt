/*
 * Pairs the component type and optional trackId with a nullable deepLink.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class ClickAction(
    override val componentType: String,
    override val trackId: String?,
    val deepLink: String?
) : BaseDTO
