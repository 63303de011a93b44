/*
 * Carries the textarea's view tag and the storage key its text is copied under.
 */
package com.quanerex.android.credits_fe_self_cancel_and.sc

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TextAreaEventData(
    val textAreaBrickId: String,
    val otherReasonKey: String
) : Serializable
