/*
 * Modal button kinds; the button wrappers default to PRIMARY or SECONDARY.
 */
package com.quanerex.android.modal.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ButtonType {
    PRIMARY, SECONDARY, OPTION
}
