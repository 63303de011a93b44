/*
 * Holds the content of the generic congrats screen, with each field matching a value type that
 * GenericCongratsUpdater casts to, such as the list of SimpleScreen cards. Implementing
 * Serializable lets it travel through Java serialization.
 */
package com.quanerex.android.singleplayer.billpayments.congrats.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgeDotDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import java.io.Serializable

/**
 * Every field may be null; descriptionLine defaults to false, and cards is the only reassignable
 * field.
 */
@Model
class GenericCongratsResponse(
    val title: String?,
    val label: String?,
    val image: Image?,
    val badge: BadgeDotDTO?,
    var cards: ArrayList<SimpleScreen>?,
    val description: String?,
    val descriptionLine: Boolean? = false,
    val buttonPrimary: Button?,
    val buttonSecondary: Button?,
    val buttonTertiary: Button?,
    val message: Message?,
    val buttonClose: Button?,
    val flow: String?,
    val trackId: String?
) : Serializable
