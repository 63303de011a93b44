package com.quanerex.android.cards.screens.clean.domain.feedback

import com.google.gson.annotations.SerializedName

/**
 * How a feedback header shows its image: as a small thumbnail or as a large illustration.
 */
enum class ImageType {
    @SerializedName("thumbnail")
    Thumbnail,

    @SerializedName("illustration")
    Illustration
}
