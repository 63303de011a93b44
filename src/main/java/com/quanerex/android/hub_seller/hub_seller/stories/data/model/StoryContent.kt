/*
 * Sealed base for story content: each subtype is Parcelable and Serializable and exposes image and
 * Lottie resource lists.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.model

import android.os.Parcelable
import java.io.Serializable

sealed class StoryContent : Parcelable, Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
    abstract val imageResources: List<String>
    abstract val lottieResources: List<String>
}
