/*
 * Holds an image string, a title and a subtitle; with no SerializedName, its keys match the
 * property names.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PageOnBoarding(val image: String, val title: String, val subtitle: String)
