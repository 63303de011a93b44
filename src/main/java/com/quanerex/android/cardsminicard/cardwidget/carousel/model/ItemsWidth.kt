/*
 * Wraps the carousel item width as a nullable size string and is Serializable.
 */
package com.quanerex.android.cardsminicard.cardwidget.carousel.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class ItemsWidth(val size: String?) : Serializable
