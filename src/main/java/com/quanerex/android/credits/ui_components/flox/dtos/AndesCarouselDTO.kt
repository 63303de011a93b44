package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Configuration for a carousel.
 *
 * @property title the carousel title.
 * @property mode the carousel layout mode, "free" by default.
 * @property usePaginator whether the carousel uses a paginator.
 * @property margin the carousel margin.
 * @property titleSize the title size.
 * @property width custom carousel width.
 * @property height the carousel height.
 */
@Model
data class AndesCarouselDTO(
    val title: String? = null,
    val mode: String? = "free",
    val usePaginator: Boolean? = false,
    val margin: String? = null,
    val titleSize: String? = null,
    var width: Float? = null,
    var height: Float? = null,
) : Serializable
