/*
 * Describes one carousel entry: icon and text are required, while every other field is nullable
 * and defaults to null. closeButton nests a ButtonActionItem, which must also be Serializable for
 * this class to serialize.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CarouselItem(val icon: String,
                        val badge: String? = null,
                        val btLabel: String? = null,
                        val title: String? = null,
                        val closeButton: ButtonActionItem? = null,
                        val text: String,
                        val type: String? = null,
                        val roleDescription: String? = null) : Serializable
