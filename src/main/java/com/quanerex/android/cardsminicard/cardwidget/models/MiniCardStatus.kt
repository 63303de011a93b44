/*
 * Describes a status with a required title plus optional image and color strings.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MiniCardStatus(val title: TextModel, val image: String?, val color: String?) : Serializable
