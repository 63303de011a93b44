/*
 * Wraps one nullable image string for an entry in an image section.
 */
package com.quanerex.android.wallet.home.sections.multicontent.domain.model.image

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ImageItem(val image: String?)
