/*
 * Parcelable status with an optional type and message, both defaulting to null.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * It implements Parcelable directly rather than extending Component, so its type is a plain field,
 * not an override.
 */
@Model
@Parcelize
data class InputStatus(
    val type: String? = null,
    val message: String? = null
): Parcelable
