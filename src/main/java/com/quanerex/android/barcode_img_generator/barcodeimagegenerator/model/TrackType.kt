/*
 * Enumerates three tracking kinds, VIEW, EVENT and APP, marked with the Model annotation.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class TrackType {
    VIEW, EVENT, APP
}
