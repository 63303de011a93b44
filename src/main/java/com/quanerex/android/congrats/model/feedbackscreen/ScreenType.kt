package com.quanerex.android.congrats.model.feedbackscreen

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.congrats.integration.utils.deserializer.ScreenTypeDeserializer
import kotlinx.parcelize.Parcelize

/**
 * Kind of feedback screen. The server sends the type name ("APPROVED", "REJECTED", ...) or, for a
 * simple screen, the colour name ("GREEN", "ORANGE", "RED"); ScreenTypeDeserializer reads both.
 */
@JsonAdapter(ScreenTypeDeserializer::class)
sealed class ScreenType(val typeName: String) : Parcelable {

    @Parcelize
    data object Approved : ScreenType("APPROVED")

    @Parcelize
    data object OfflinePayment : ScreenType("OFFLINE_PAYMENT")

    @Parcelize
    data object Processing : ScreenType("PROCESSING")

    @Parcelize
    data object Remedy : ScreenType("REMEDY")

    @Parcelize
    data object Rejected : ScreenType("REJECTED")

    /**
     * A screen described only by its colour; its type name is the colour's name.
     */
    @Parcelize
    data class Simple(val color: AndesFeedbackScreenColor) : ScreenType(color.name)
}

private val namedScreenTypes: List<ScreenType>
    get() = listOf(
        ScreenType.Approved,
        ScreenType.OfflinePayment,
        ScreenType.Processing,
        ScreenType.Remedy,
        ScreenType.Rejected
    )

/**
 * Reads a type name or a colour name, ignoring case. Returns null when the value names neither.
 */
fun toScreenType(value: String): ScreenType? {
    val name = value.trim()
    namedScreenTypes.firstOrNull { it.typeName.equals(name, ignoreCase = true) }?.let { return it }
    return AndesFeedbackScreenColor.values()
        .firstOrNull { it.name.equals(name, ignoreCase = true) }
        ?.let { ScreenType.Simple(it) }
}

/**
 * Like [toScreenType], but throws IllegalArgumentException for a null or unknown name.
 */
@JvmName("toScreenTypeOrThrow")
fun String?.toScreenType(): ScreenType =
    this?.let { toScreenType(it) } ?: throw IllegalArgumentException("Unknown screen type: $this")
