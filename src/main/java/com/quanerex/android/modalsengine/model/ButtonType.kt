/*
 * Lists three button kinds, marked with the serialization Model annotation.
 */
package com.quanerex.android.modalsengine.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ButtonType {
    PRIMARY,
    SECONDARY,
    OPTION
}
