/*
 * Holds an optional date text and an optional icon string; either may be null.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MinicardPayDate(val date: TextModel?, val icon: String?) : Serializable
