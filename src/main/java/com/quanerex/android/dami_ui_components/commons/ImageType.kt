/*
 * Two image types, URL and ODR, marked as a model and kept from code shrinking.
 */
package com.quanerex.android.dami_ui_components.commons

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
enum class ImageType {
    URL,
    ODR,
    ;

    companion object
}
