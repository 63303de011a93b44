/*
 * Model enum listing three styles: PRIMARY, SECONDARY and LINK.
 */
package com.quanerex.android.instore.dtos

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class DynamicActionStyleType {
    PRIMARY,
    SECONDARY,
    LINK
}
