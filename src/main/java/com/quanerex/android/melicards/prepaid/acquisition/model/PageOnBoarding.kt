package com.quanerex.android.melicards.prepaid.acquisition.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * This class represents a page of the on boarding, with its image, title and subtitle.
 */
@Model
internal data class PageOnBoarding(
    val image: Int,
    val title: String,
    val subtitle: String
)
