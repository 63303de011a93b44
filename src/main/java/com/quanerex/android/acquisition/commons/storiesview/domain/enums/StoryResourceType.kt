package com.quanerex.android.acquisition.commons.storiesview.domain.enums

import com.google.gson.annotations.SerializedName

/**
 * Type of element to show in view
 */
enum class StoryResourceType {
    /**
     * Gson reads resource types by these names; other values become null.
     */
    @SerializedName("image") IMAGE,
    @SerializedName("lottie") LOTTIE
}
